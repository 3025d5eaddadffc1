package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 无障碍服务状态检查与系统权限设置页跳转。
 */
public class ToastUtil3 {

    /**
     * 本应用的无障碍服务是否已在系统设置中开启。
     */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            int enabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
            if (enabled != 1) {
                return false;
            }
            String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (TextUtils.isEmpty(services)) {
                return false;
            }
            TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
            splitter.setString(services);
            String pkg = context.getPackageName() + "/";
            while (splitter.hasNext()) {
                if (splitter.next().startsWith(pkg)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            Logger.logError(Strings.StringDecoder.decode("", "") + e.getMessage());
        }
        return false;
    }

    /**
     * 打开系统的语音助手（默认数字助理）设置页，失败时打开系统设置。
     */
    public static void openPermissionSettings(Context context) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_VOICE_INPUT_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            try {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Throwable ignored) {
            }
        }
    }
}
