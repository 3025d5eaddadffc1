package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 账号、配置与悬浮窗位置等本地存储（SharedPreferences）。
 * 悬浮窗拖动时位置只记在内存，关闭窗口时再写入存储。
 */
public class AppPrefs2 {

    // the file and the flag keys stay hidden: FloatWinRecordModeSelect reads the tips' flag there under its own hidden key
    public static final String PREF_FILE = StrHelper.StringDecoder.decode("", "");
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_B = "device_id";
    public static final String KEY_SECONDARY = "starter_location";
    public static final String KEY_QUATERNARY = "quaternary";
    public static final String KEY_CONFIG = "config";
    public static final String KEY_GROUP_X = "crash_log";
    public static final String KEY_GROUP_Z = "market_target";
    public static final String KEY_WINDOW_LOCATION = "window_location";
    public static final String KEY_ERROR_MESSAGE = "error_message";
    public static final String KEY_COMMEND_COUNT = "commend_count";
    public static final String KEY_FLAG_PREFIX = StrHelper.StringDecoder.decode("", "");
    public static final String KEY_BIND_SKIP_PREFIX = "bind_skip_";

    public static AppPrefs2 instance;

    // 拖动中的悬浮窗位置（内存缓存）
    public static String cachedSecondary;
    public static String cachedQuaternary;
    public static String windowLocation;

    public static synchronized AppPrefs2 getInstance() {
        if (instance == null) {
            instance = new AppPrefs2();
        }
        return instance;
    }

    public SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key) {
        if (context == null) {
            return null;
        }
        return prefs(context).getString(key, null);
    }

    public void putString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putString(key, value).apply();
    }

    public String getCachedAccount(Context context) {
        return getString(context, KEY_ACCOUNT);
    }

    public void saveAccountValue(Context context, String value) {
        putString(context, KEY_ACCOUNT, value);
    }

    public String getUserJson(Context context) {
        return getCachedAccount(context);
    }

    public void saveUserJson(Context context, String value) {
        saveAccountValue(context, value);
    }

    public String getCachedKeyB(Context context) {
        return getString(context, KEY_B);
    }

    public void saveCachedKeyB(Context context, String value) {
        putString(context, KEY_B, value);
    }

    public String getCachedSecondary(Context context) {
        if (cachedSecondary == null) {
            cachedSecondary = getString(context, KEY_SECONDARY);
        }
        return cachedSecondary;
    }

    public void setCachedSecondary(String value) {
        cachedSecondary = value;
    }

    public void saveSecondaryValue(Context context, String value) {
        cachedSecondary = value;
        putString(context, KEY_SECONDARY, value);
    }

    public String getCachedQuaternary(Context context) {
        if (cachedQuaternary == null) {
            cachedQuaternary = getString(context, KEY_QUATERNARY);
        }
        return cachedQuaternary;
    }

    public void setCachedQuaternary(String value) {
        cachedQuaternary = value;
    }

    public void saveQuaternaryValue(Context context, String value) {
        cachedQuaternary = value;
        putString(context, KEY_QUATERNARY, value);
    }

    public String getWindowLocation(Context context) {
        if (windowLocation == null) {
            windowLocation = getString(context, KEY_WINDOW_LOCATION);
        }
        return windowLocation;
    }

    public void setWindowLocation(String value) {
        windowLocation = value;
    }

    public void saveWindowLocation(Context context, String value) {
        windowLocation = value;
        putString(context, KEY_WINDOW_LOCATION, value);
    }

    /**
     * 服务端下发的配置（MyConfig 的 json）。
     */
    public String getConfigString(Context context) {
        return getString(context, KEY_CONFIG);
    }

    public void saveLastMessage(Context context, String value) {
        putString(context, KEY_CONFIG, value);
    }

    /**
     * 崩溃日志文件路径，由崩溃处理写入。
     */
    public void saveGroupKeyX(Context context, String value) {
        putString(context, KEY_GROUP_X, value);
    }

    public String getErrorLog(Context context) {
        return getString(context, KEY_GROUP_X);
    }

    public String getGroupKeyZ(Context context) {
        return getString(context, KEY_GROUP_Z);
    }

    public void saveGroupKeyZ(Context context, String value) {
        putString(context, KEY_GROUP_Z, value);
    }

    public String getErrorMessage(Context context) {
        return getString(context, KEY_ERROR_MESSAGE);
    }

    public void saveErrorMessage(Context context, String value) {
        putString(context, KEY_ERROR_MESSAGE, value);
    }

    public void saveCommendCount(Context context, int count) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putInt(KEY_COMMEND_COUNT, count).apply();
    }

    public void saveStringForKey(Context context, String key, String value) {
        putString(context, key, value);
    }

    public boolean isFlagEnabled(Context context, String key) {
        if (context == null) {
            return false;
        }
        return prefs(context).getBoolean(KEY_FLAG_PREFIX + key, false);
    }

    public void saveFlag(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putBoolean(KEY_FLAG_PREFIX + key, value).apply();
    }

    public boolean isBindPromptSkipped(Context context, String openId) {
        if (context == null) {
            return false;
        }
        return prefs(context).getBoolean(KEY_BIND_SKIP_PREFIX + openId, false);
    }

    public void setBindPromptSkipped(Context context, String openId) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putBoolean(KEY_BIND_SKIP_PREFIX + openId, true).apply();
    }
}
