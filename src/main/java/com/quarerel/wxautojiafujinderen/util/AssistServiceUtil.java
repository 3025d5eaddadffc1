package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.quarerel.wxautojiafujinderen.assist.SilentAssistService;

/**
 * 助手截图方式：本应用是否为默认助手、助手服务是否已就绪
 */
public class AssistServiceUtil {

    public static boolean isEnabled(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            return roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_ASSISTANT);
        }
        return SilentAssistService.isReady();
    }

    public static boolean isConnected() {
        return SilentAssistService.isReady();
    }

    /** 打开默认助手设置 */
    public static void openPermissionSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_VOICE_INPUT_SETTINGS));
        } catch (Exception e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
