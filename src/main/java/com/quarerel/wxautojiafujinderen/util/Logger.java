package com.quarerel.wxautojiafujinderen.util;

import android.util.Log;

import v3.UriUtils;

public class Logger
{
    public static final String TAG;
    public static boolean enabled = false;

    public static void logDebug(final String msg) {
        if (!isEnabled()) {
            return;
        }
        printLog(Log.DEBUG, Logger.TAG, msg);
    }

    public static void logDebugWithTag(final String tag, final String msg) {
        if (!isEnabled()) {
            return;
        }
        printLog(Log.DEBUG, Logger.TAG, msg);
    }

    public static void logError(final String msg) {
        if (!isEnabled()) {
            return;
        }
        printLog(Log.ERROR, Logger.TAG, msg);
    }

    public static void logErrorWithTag(final String tag, final String msg) {
        if (!isEnabled()) {
            return;
        }
        printLog(Log.ERROR, Logger.TAG, msg);
    }

    public static void logErrorMessage(final String msg) {
        if (!isEnabled()) {
            return;
        }
        printLog(Log.ERROR, Logger.TAG, msg);
    }

    public static String getCallerLocation() {
        final Exception e = new Exception();
        // frame of the code that called one of the public log methods
        final StackTraceElement ste = e.getStackTrace()[3];
        return new StringBuffer(UriUtils.getUrl("", "")).append(ste.getFileName()).append(UriUtils.getUrl("", "")).append(ste.getLineNumber()).append(UriUtils.getUrl("", "")).append(ste.getMethodName()).append(UriUtils.getUrl("", "")).toString();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void logInfo(final String msg) {
        if (!isEnabled()) {
            return;
        }
        printLog(Log.INFO, Logger.TAG, msg);
    }

    public static void logInfoWithTag(final String tag, final String msg) {
        if (!isEnabled()) {
            return;
        }
        printLog(Log.INFO, Logger.TAG, msg);
    }

    public static void printLog(final int priority, final String tag, final String msg) {
        if (!isEnabled()) {
            return;
        }
        Log.println(priority, tag, Thread.currentThread().getName() + " "
                + getCallerLocation() + " " + msg);
    }

    public static void logWarn(final String msg) {
        if (!isEnabled()) {
            return;
        }
        printLog(Log.WARN, Logger.TAG, msg);
    }

    public static boolean debugEnabled = false;

    public static void info(final String msg) {
        logInfo(msg);
    }

    public static void log(final String msg) {
        logInfo(msg);
    }

    public static void log(final String tag, final String msg) {
        logInfoWithTag(tag, msg);
    }

    public static void print(final String msg) {
        logInfo(msg);
    }

    public static void printWithTag(final String tag, final String msg) {
        logInfoWithTag(tag, msg);
    }

    public static void debug(final String msg) {
        logDebug(msg);
    }

    public static void debug(final String tag, final String msg) {
        logDebugWithTag(tag, msg);
    }

    public static void verbose(final String msg) {
        if (!isEnabled()) {
            return;
        }
        printLog(Log.VERBOSE, Logger.TAG, msg);
    }

    public static void warn(final String msg) {
        logWarn(msg);
    }

    public static void logWarnTiming(final String tag, final String msg) {
        if (!isEnabled()) {
            return;
        }
        printLog(Log.WARN, tag, msg);
    }

    public static void error(final String msg) {
        logError(msg);
    }

    public static void error(final String tag, final String msg) {
        logErrorWithTag(tag, msg);
    }

    static {
        TAG = UriUtils.getUrl("", "");
        Logger.enabled = false;
    }
}
