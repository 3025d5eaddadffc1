package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import v3.StringDecoder;

public final class PowerWhitelistUtils {

    // Settings.System 中保存包名列表的键
    public static final String WHITELIST_SETTING_KEY = StringDecoder.a("", "");

    /**
     * 判断应用本身是否在电池优化白名单中（忽略电池优化）
     */
    public static boolean isAppWhitelisted(Context context) {
        if (context == null) return false;
        String packageName = context.getPackageName();
        //先直接判断是否忽略电池优化
        try {
            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(
                    StringDecoder.a("", ""));
            if (pm != null && pm.isIgnoringBatteryOptimizations(packageName)) {
                return true;
            }
        } catch (Exception e) {
            Logger.logError( StringDecoder.a("", "") + e.getMessage());
        }
        // 再尝试判断是否在系统设置的包名列表中
        if (isPackageInWhitelist(context, packageName)) {
            return true;
        }
        return false;
    }

    /**
     * 判断包名是否在系统设置的包名列表中
     */
    public static boolean isPackageInWhitelist(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) return false;

        try {
            String config = Settings.System.getString(
                    context.getApplicationContext().getContentResolver(),
                    WHITELIST_SETTING_KEY
            );
            if (TextUtils.isEmpty(config)) return false;

            String[] pkgList = config.split(StringDecoder.a("", ""));
            for (String pkg : pkgList) {
                if (pkg != null && packageName.equals(pkg.trim())) {
                    Logger.logInfo( StringDecoder.a("", "") + packageName);
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.logError( StringDecoder.a("", "") + e.getMessage());
        }
        return false;
    }
}
