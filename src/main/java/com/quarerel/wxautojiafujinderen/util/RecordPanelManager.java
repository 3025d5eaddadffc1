package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mariuszgromada.math.mxparser.Expression;

import org.greenrobot.eventbus.EventBus;

public class RecordPanelManager {

    // Returns 1 for a name ending in "_x"/"_X", 2 for "_y"/"_Y", otherwise 0.
    public static int suffixType(String variable) {

        if (variable == null || variable.length() <= 2) {
            return 0;
        }

        int len = variable.length();

        if (variable.charAt(len - 2) != '_') {
            return 0;
        }
        char last = variable.charAt(len - 1);
        if (last == 'x' || last == 'X') {
            return 1;
        } else if (last == 'y' || last == 'Y') {
            return 2;
        }

        return 0;
    }


    public static String extractFormula(JobVariables jobVariable, int type, String baseVariableName, Long startNumber, Long endNumber) {
        String messageTemplate;
        String messageKey;
        if (type == 1) {
            messageTemplate = "";
            messageKey = "";
        } else {
            messageTemplate = "";
            messageKey = "";
        }
        String slogan = Strings.StringDecoder.decode(messageTemplate, messageKey);
        String vcontent = jobVariable.getVcontent();
        if (vcontent == null || vcontent.trim().isEmpty()) {
            sendLog(Strings.StringDecoder.decode("", "") + baseVariableName + Strings.StringDecoder.decode("", "") + slogan + Strings.StringDecoder.decode("", ""), startNumber, endNumber);
            return null;
        }
        vcontent = vcontent.trim();
        String[] parts = vcontent.split(Strings.StringDecoder.decode("", ""));

        if (parts.length < 2) {
            sendLog(Strings.StringDecoder.decode("", "") + baseVariableName + Strings.StringDecoder.decode("", "") + vcontent + Strings.StringDecoder.decode("", "") + slogan + Strings.StringDecoder.decode("", ""), startNumber, endNumber);
            return null;
        }


        String value = type == 1 ? parts[0].trim() : parts[1].trim();
        if (!isNumber(value)) {
            sendLog(Strings.StringDecoder.decode("", "") + baseVariableName + Strings.StringDecoder.decode("", "") + slogan + Strings.StringDecoder.decode("", "") + value + Strings.StringDecoder.decode("", ""), startNumber, endNumber);
            return null;
        }
        return value;
    }

    public static String evaluateFormula(String input, Long startNumber, Long endNumber) {
        if (input == null || input.trim().isEmpty()) {
            sendLog(Strings.StringDecoder.decode("", ""), startNumber, endNumber);
            return null;
        }
        String expression = input;
        expression = expression.replaceAll(Strings.StringDecoder.decode("", ""), "");
        expression = expression.trim();

        Logger.logInfo(Strings.StringDecoder.decode("", "") + expression);

        expression = normalizeSymbols(expression);

        Logger.logInfo(Strings.StringDecoder.decode("", "") + expression);
        Set<String> variables = findVariables(expression);

        Map<String, String> substitutions = new HashMap<>();

        for (String variable : variables) {
            Logger.logInfo(Strings.StringDecoder.decode("", "") + variable);

            String substitution = resolveVariable(variable, startNumber, endNumber);
            if (substitution == null) {
                return null;
            }
            Logger.logInfo(Strings.StringDecoder.decode("", "") + variable + "  " + substitution);
            substitutions.put(variable, substitution);
        }

        // Longer names first so a name is not partly replaced by a shorter one
        List<String> sortedVars = new ArrayList<>(substitutions.keySet());
        sortedVars.sort((a, b) -> compareByLengthDesc(a, b));

        for (String variable : sortedVars) {
            expression = expression.replaceAll("(?<![\\p{L}\\p{N}_])" + Pattern.quote(variable) + "(?![\\p{L}\\p{N}_])",
                    Matcher.quoteReplacement(substitutions.get(variable)));
        }

        Logger.logInfo(Strings.StringDecoder.decode("", "") + expression);


        sendLog(Strings.StringDecoder.decode("", "") + expression, startNumber, endNumber);

        Expression expr = new Expression(expression);

        if (!expr.checkSyntax()) {
            Logger.logInfo(Strings.StringDecoder.decode("", "") + expr.getErrorMessage());
            sendLog(Strings.StringDecoder.decode("", "") + expr.getErrorMessage(), startNumber, endNumber);
            return null;
        }

        double result = expr.calculate();

        if (Double.isNaN(result)) {

            sendLog(Strings.StringDecoder.decode("", ""), startNumber, endNumber);
            return null;
        }

        return String.format(Locale.US, Strings.StringDecoder.decode("", ""), result);

    }

    public static Set<String> findVariables(String expression) {
        Set<String> variables = new HashSet<>();
        Pattern pattern = Pattern.compile(Strings.StringDecoder.decode("", ""));
        Matcher matcher = pattern.matcher(expression);

        Set<String> reservedWords = getReservedWords();
        while (matcher.find()) {
            String token = matcher.group();
            if (!isNumber(token) && !reservedWords.contains(token)) {
                variables.add(token);
            }
        }
        return variables;

    }

    public static String resolveVariable(String variable, Long startNumber, Long endNumber) {
        String lookupName = variable;
        if (variable.startsWith(Strings.StringDecoder.decode("", ""))) {
            lookupName = variable.replace(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        }
        JobVariables jobVariable = RunJobVariableUtil.getJobVariable(lookupName);
        if (jobVariable != null) {
            String vcontent = jobVariable.getVcontent();
            if (suffixType(variable) == 0) {
                if (vcontent != null && vcontent.trim().contains(Strings.StringDecoder.decode("", ""))) {
                    sendLog(Strings.StringDecoder.decode("", "") + variable + Strings.StringDecoder.decode("", "") + vcontent.trim() + Strings.StringDecoder.decode("", "") + variable + Strings.StringDecoder.decode("", "") + variable + Strings.StringDecoder.decode("", ""), startNumber, endNumber);
                    return null;
                }
            }
            return vcontent;
        }


        int type = suffixType(variable);
        if (type != 0) {
            String baseName = variable.substring(0, variable.length() - 2);
            String baseLookupName = baseName;
            if (baseName.startsWith(Strings.StringDecoder.decode("", ""))) {
                baseLookupName = baseName.replace(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
            }
            JobVariables baseVariable = RunJobVariableUtil.getJobVariable(baseLookupName);
            if (baseVariable != null) {
                return extractFormula(baseVariable, type, baseName, startNumber, endNumber);
            }
        }


        sendLog(Strings.StringDecoder.decode("", "") + variable + Strings.StringDecoder.decode("", ""), startNumber, endNumber);
        return null;
    }

    public static Set<String> getReservedWords() {
        Set<String> reserved = new HashSet<>();
        String[] problemWords = {
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", "")
        };
        Collections.addAll(reserved, problemWords);

        String[] mathFunctions = {
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")
        };
        Collections.addAll(reserved, mathFunctions);

        return reserved;
    }

    // Turns full-width and typographic symbols into their ASCII forms
    public static String normalizeSymbols(String input) {
        return input
                .replace('\uff0b', '+')
                .replace('\uff0d', '-')
                .replace('\u00d7', '*')
                .replace('\u00f7', '/')
                .replace('\uff08', '(')
                .replace('\uff09', ')')
                .replace('\uff05', '%')
                .replace('\u3000', ' ')
                .replaceAll(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""))
                .trim();

    }


    public static boolean isNumber(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static int compareByLengthDesc(String a, String b) {
        return b.length() - a.length();
    }


    public static void sendLog(String message, Long startNumber, Long endNumber) {
        RunMessage runMessage = new RunMessage(RunMessage.LOG, message, startNumber, endNumber, Strings.StringDecoder.decode("", ""));
        EventBus.getDefault().post(runMessage);
    }


}
