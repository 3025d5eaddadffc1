package com.quarerel.wxautojiafujinderen.util;

/**
 * 本地存储，与 AppPrefs2 同一份存储。
 */
public class PrefsHelper extends AppPrefs2 {

    public static PrefsHelper helper;

    public static synchronized PrefsHelper getInstance() {
        if (helper == null) {
            helper = new PrefsHelper();
        }
        return helper;
    }
}
