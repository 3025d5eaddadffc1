package com.quarerel.wxautojiafujinderen.util;

/**
 * 记录一条异常（写入日志）
 */
public class MyException {

    public static void record(String tag, String message) {
        Logger.logErrorWithTag(tag, message);
    }
}
