package com.quarerel.wxautojiafujinderen.util;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 词库导入导出时的文件名与数值解析。
 */
public class WorkExportUtil {

    public static final Pattern INT_PAIR = Pattern.compile("^\\s*(-?\\d+)\\D+?(-?\\d+)\\s*$");

    public static int clampPercent(int value) {
        if (value < 0) {
            return 0;
        }
        return Math.min(value, 100);
    }

    /**
     * 是否为一对整数的参数（而非说明文字）。
     */
    public static boolean hasFlagPrefix(String token) {
        return parseIntPair(token) != null;
    }

    /**
     * 解析以非数字分隔的两个整数，不是此格式时返回 null。
     */
    public static int[] parseIntPair(String token) {
        if (token == null) {
            return null;
        }
        Matcher m = INT_PAIR.matcher(token);
        if (!m.matches()) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 去掉目录与扩展名，并替换文件名中不允许的字符。
     */
    public static String extractBaseName(String name) {
        if (name == null) {
            return "";
        }
        String base = new File(name.trim()).getName();
        int dot = base.lastIndexOf('.');
        if (dot > 0) {
            base = base.substring(0, dot);
        }
        return base.replaceAll("[\\\\/:*?\"<>|\\s]+", "_");
    }
}
