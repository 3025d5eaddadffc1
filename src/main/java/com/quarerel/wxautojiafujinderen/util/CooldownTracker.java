package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;

/**
 * 记录最近一次签到成功的时间。
 */
public class CooldownTracker {

    public static final String PREFS_NAME = "cooldown";
    public static final String KEY_LAST_TIME = "last_time";

    public static void recordTimestamp(Context context) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong(KEY_LAST_TIME, System.currentTimeMillis()).apply();
    }

    public static long getTimestamp(Context context) {
        if (context == null) {
            return 0L;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KEY_LAST_TIME, 0L);
    }
}
