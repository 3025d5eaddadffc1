package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.JobConditionResult;

import java.util.Map;
import java.util.Stack;

import decoder.StringDecoder;

/**
 * 子条件表达式计算工具。
 */
public class ConditionExpressionUtil {

    /**
     * 计算逻辑条件表达式。
     * 含逻辑运算符时按表达式计算：数字为子条件编号，&&（并且）、||（或者）、!（逻辑非），
     * 有括号时优先计算括号里面的，同括号之间再按优先级计算。
     * 单独的数字例如 5 代表恰好有5个子条件成立。
     * 两个数字组成的范围代表成立的子条件个数落在该范围内。
     */
    public static boolean evaluateCondition(Map<String, JobConditionResult> jobConditionResultMap, String condition) {
        boolean result = false;
        if (condition == null || condition.trim().isEmpty() || jobConditionResultMap == null) {
            return false;
        }
        String normalizedCondition = condition.replaceAll(StringDecoder.decode("", ""), "");
        try {
            if (containsLogicOperator(normalizedCondition)) {
                result = evaluateExpression(jobConditionResultMap, normalizedCondition);
            } else if (normalizedCondition.matches(StringDecoder.decode("", ""))) {
                String[] rangeParts = normalizedCondition.split(StringDecoder.decode("", ""));
                int minNum = Integer.parseInt(rangeParts[0]);
                int maxNum = Integer.parseInt(rangeParts[1]);
                if (maxNum < minNum) {
                    int temp = minNum;
                    minNum = maxNum;
                    maxNum = temp;
                }
                int countTrue = countTrueResults(jobConditionResultMap);
                result = (countTrue >= minNum && countTrue <= maxNum);
            } else if (normalizedCondition.matches(StringDecoder.decode("", ""))) {
                int num = Integer.parseInt(normalizedCondition);
                result = (countTrueResults(jobConditionResultMap) == num);
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + normalizedCondition + StringDecoder.decode("", "") + e.getMessage());
        }
        return result;
    }

    public static boolean containsLogicOperator(String condition) {
        return condition != null && (condition.contains(StringDecoder.decode("", "")) || condition.contains(StringDecoder.decode("", "")) || condition.contains(StringDecoder.decode("", "")) || condition.contains(StringDecoder.decode("", "")) || condition.contains(StringDecoder.decode("", "")));
    }

    public static boolean evaluateExpression(Map<String, JobConditionResult> jobConditionResultMap, String expression) {
        Stack<Boolean> valueStack = new Stack<>();
        Stack<Character> opStack = new Stack<>();
        int i = 0;
        final int n = expression.length();
        while (i < n) {
            char ch = expression.charAt(i);
            if (Character.isDigit(ch)) {
                int start = i;
                while (i < n && Character.isDigit(expression.charAt(i))) i++;
                String idStr = expression.substring(start, i);
                JobConditionResult cr = jobConditionResultMap.get(idStr);
                valueStack.push(cr != null && cr.isResult());
                continue;
            }
            if (ch == '(') {
                opStack.push(ch);
            } else if (ch == ')') {
                while (!opStack.isEmpty() && opStack.peek() != '(') {
                    applyOperator(valueStack, opStack.pop());
                }
                if (!opStack.isEmpty() && opStack.peek() == '(') opStack.pop();
            } else if (ch == '!') {
                opStack.push(ch);
            } else if (ch == '&' || ch == '|') {
                char op = (ch == '&') ? '&' : '|';
                if (i + 1 < n && expression.charAt(i + 1) == ch) {
                    i++;
                } else {
                    return false;
                }
                while (!opStack.isEmpty() && opStack.peek() != '(' && operatorPrecedence(opStack.peek()) >= operatorPrecedence(op)) {
                    applyOperator(valueStack, opStack.pop());
                }
                opStack.push(op);
            }
            i++;
        }
        while (!opStack.isEmpty()) {
            char op = opStack.pop();
            if (op == '(') return false;
            applyOperator(valueStack, op);
        }
        return !valueStack.isEmpty() && valueStack.pop();
    }

    public static int operatorPrecedence(char op) {
        if (op == '!') return 3;
        if (op == '&') return 2;
        if (op == '|') return 1;
        return 0;
    }

    public static void applyOperator(Stack<Boolean> valueStack, char op) {
        if (op == '!') {
            if (valueStack.isEmpty()) return;
            boolean a = valueStack.pop();
            valueStack.push(!a);
        } else {
            if (valueStack.size() < 2) return;
            boolean b = valueStack.pop();
            boolean a = valueStack.pop();
            if (op == '&') {
                valueStack.push(a && b);
            } else if (op == '|') {
                valueStack.push(a || b);
            }
        }
    }

    public static int countTrueResults(Map<String, JobConditionResult> jobConditionResultMap) {
        int count = 0;
        for (JobConditionResult result : jobConditionResultMap.values()) {
            if (result != null && result.isResult()) {
                count++;
            }
        }
        return count;
    }
}
