// Stand-in for Huawei ML Kit (com.huawei.hms.ml.common.utils.SmartLog): logs through android.util.Log.
package com.huawei.hms.ml.common.utils;

import android.util.Log;

public class SmartLog {

    public static void d(String tag, String msg, Object... extra) {
        Log.d(tag, join(msg, extra));
    }

    public static void i(String tag, String msg, Object... extra) {
        Log.i(tag, join(msg, extra));
    }

    public static void w(String tag, String msg, Object... extra) {
        Log.w(tag, join(msg, extra));
    }

    public static void e(String tag, String msg, Object... extra) {
        Log.e(tag, join(msg, extra));
    }

    private static String join(String msg, Object[] extra) {
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        for (Object o : extra) {
            sb.append(' ').append(o);
        }
        return sb.toString();
    }
}
