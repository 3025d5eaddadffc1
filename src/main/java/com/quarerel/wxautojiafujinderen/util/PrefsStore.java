package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 每日使用次数的本地记录：当天起始时间、次数、最近一次使用时间。
 */
public class PrefsStore {

    public static final String PREFS_NAME = "usage_quota";
    public static final String KEY_TIMESTAMP = "day_start";
    public static final String KEY_COUNT = "count";
    public static final String KEY_LAST_RECORD = "last_time";

    public static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static long getTimestamp(Context c) {
        return prefs(c).getLong(KEY_TIMESTAMP, 0L);
    }

    public static int getCount(Context c) {
        return prefs(c).getInt(KEY_COUNT, 0);
    }

    public static long getLastRecordTime(Context c) {
        return prefs(c).getLong(KEY_LAST_RECORD, 0L);
    }

    public static void save(Context c, long timestamp, int count, long lastRecordTime) {
        prefs(c).edit()
                .putLong(KEY_TIMESTAMP, timestamp)
                .putInt(KEY_COUNT, count)
                .putLong(KEY_LAST_RECORD, lastRecordTime)
                .apply();
    }
}
