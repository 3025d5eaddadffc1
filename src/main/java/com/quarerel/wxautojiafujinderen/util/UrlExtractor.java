package com.quarerel.wxautojiafujinderen.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlExtractor {
    public static final String MARKER = Strings.StringDecoder.decode("", "");
    public static final List<Pattern> URL_PATTERNS = Arrays.asList(Pattern.compile(Strings.StringDecoder.decode("", ""), 2), Pattern.compile(Strings.StringDecoder.decode("", ""), 2), Pattern.compile(Strings.StringDecoder.decode("", ""), 2), Pattern.compile(Strings.StringDecoder.decode("", ""), 2), Pattern.compile(Strings.StringDecoder.decode("", ""), 2), Pattern.compile(Strings.StringDecoder.decode("", "")));
    public static final Pattern SCRIPT_URL_PATTERN = Pattern.compile(Strings.StringDecoder.decode("", ""), 34);
    public static List<String> extractUrls(String script) {
        Set<String> matched = new LinkedHashSet<>();
        if (script == null || script.trim().length() == 0) {
            return new ArrayList<>();
        }
        String cleaned = stripComments(script);
        for (Pattern pattern : URL_PATTERNS) {
            collectMatches(matched, cleaned, pattern);
        }
        try {
            collectMatches(matched, cleaned, SCRIPT_URL_PATTERN);
        } catch (Exception e) {
            Logger.logInfo(Strings.StringDecoder.decode("", "") + e.getMessage());
        }
        return new ArrayList<>(matched);
    }
    public static void collectMatches(Set<String> target, String content, Pattern pattern) {
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String value = matcher.group(1);
            if (value != null && value.startsWith(Strings.StringDecoder.decode("", ""))) {
                target.add(value.trim());
            }
        }
    }
    public static String stripComments(String input) {
        StringBuilder output = new StringBuilder(input.length());
        boolean inSingleQuote = false;
        boolean inDoubleQuote = false;
        boolean inTemplateString = false;
        boolean inLineComment = false;
        boolean inBlockComment = false;
        boolean inHtmlComment = false;
        boolean escapeNext = false;

        for (int i = 0; i < input.length(); i++) {
            char current = input.charAt(i);
            char next = i + 1 < input.length() ? input.charAt(i + 1) : '\0';
            char afterNext = i + 2 < input.length() ? input.charAt(i + 2) : '\0';
            char fourth = i + 3 < input.length() ? input.charAt(i + 3) : '\0';

            if (inLineComment) {
                if (current == '\n') {
                    output.append(current);
                    inLineComment = false;
                }
                continue;
            }

            if (inBlockComment) {
                if (current == '*' && next == '/') {
                    inBlockComment = false;
                    i++;
                }
                continue;
            }

            if (inHtmlComment) {
                if (current == '-' && next == '-' && afterNext == '>') {
                    inHtmlComment = false;
                    i += 2;
                }
                continue;
            }

            if (!inSingleQuote && !inDoubleQuote && !inTemplateString) {
                if (current == '/' && next == '/') {
                    inLineComment = true;
                    i++;
                    continue;
                }
                if (current == '/' && next == '*') {
                    inBlockComment = true;
                    i++;
                    continue;
                }
                if (current == '<' && next == '!' && afterNext == '-' && fourth == '-') {
                    inHtmlComment = true;
                    i += 3;
                    continue;
                }
            }

            output.append(current);

            if (escapeNext) {
                escapeNext = false;
                continue;
            }
            if ((inSingleQuote || inDoubleQuote || inTemplateString) && current == '\\') {
                escapeNext = true;
                continue;
            }
            if (!inDoubleQuote && !inTemplateString && current == '\'') {
                inSingleQuote = !inSingleQuote;
                continue;
            }
            if (!inSingleQuote && !inTemplateString && current == '"') {
                inDoubleQuote = !inDoubleQuote;
                continue;
            }
            if (!inSingleQuote && !inDoubleQuote && current == '`') {
                inTemplateString = !inTemplateString;
                continue;
            }
        }
        return output.toString();
    }
}
