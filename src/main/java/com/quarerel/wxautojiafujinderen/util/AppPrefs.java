package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class AppPrefs {
    public static final String PREF_FILE = StrHelper.StringDecoder.decode("", "");
    public static final String LEGACY_KEY = StrHelper.StringDecoder.decode("", "");
    public static final String KEY_PREFIX = StrHelper.StringDecoder.decode("", "");

    public static void clearValue(Context context, String userName) {
        SharedPreferences sp = context.getSharedPreferences(
                PREF_FILE, Context.MODE_PRIVATE
        );
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(buildKey(userName));
        editor.commit();

        // 对该账号同时清掉老 key，避免下次又被旧数据回灌
        if (StrHelper.StringDecoder.decode("", "").equals(userName)) {
            clearLegacyValue(context);
        }
    }

    /**
     * 轻量清理老版本遗留的 key。
     */
    public static void clearLegacyValue(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences(
                    PREF_FILE, Context.MODE_PRIVATE);
            if (sp.contains(LEGACY_KEY)) {
                sp.edit().remove(LEGACY_KEY).commit();
            }
        } catch (Throwable ignore) {
        }
    }
    public static String getValue(Context context,String userName) {
        SharedPreferences sp = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        String value = sp.getString(buildKey(userName), null);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        if (StrHelper.StringDecoder.decode("", "").equals(userName)) {
            String legacy = sp.getString(LEGACY_KEY, null);
            if (!TextUtils.isEmpty(legacy)) {
                // 发现老数据就顺势搬到新 key 下，下次直接读取
                putValue(context, userName, legacy);
                clearLegacyValue(context);
                Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
                return legacy;
            }
        }

        return null;
    }



    public static void putValue(Context context, String userName,String code ) {
        SharedPreferences sp= context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(buildKey(userName), code);
        editor.commit();
    }

    /**
     * 根据账号隔离保存 key，避免不同账号之间的数据相互覆盖。
     */
    public static String buildKey(String userName) {
        if (TextUtils.isEmpty(userName)) {
            userName = StrHelper.StringDecoder.decode("", "");
        }
        return KEY_PREFIX + userName;
    }

}
