package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;

/**
 * 应用设置，与 AppPreferences 同一份存储。
 */
public class PreferenceStore extends AppPreferences {

    public static PreferenceStore store;

    public PreferenceStore(final Context context) {
        super(context);
    }

    public static synchronized PreferenceStore getInstance(final Context context) {
        if (store == null) {
            store = new PreferenceStore(context.getApplicationContext());
        }
        return store;
    }
}
