package com.quarerel.wxautojiafujinderen.util;

/**
 * 错误上报与日志落盘，与 ErrorReporter 同一实现。
 */
public class LogUtils2 extends ErrorReporter {

    public static void log(final String tag, final String msg) {
        writeLog(tag, msg);
    }
}
