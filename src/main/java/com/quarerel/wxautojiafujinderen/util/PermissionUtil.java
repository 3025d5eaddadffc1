package com.quarerel.wxautojiafujinderen.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.lang.reflect.Method;

public final class PermissionUtil {
    public static boolean canShowPopups(Context context) {
        if (context == null) {
            return true;
        }

        boolean isMiui = DeviceUtils.isSpecificManufacturer();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !isMiui) {
            return true;
        }

        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Strings.StringDecoder.decode("", ""));
        if (appOpsManager == null) {
            return true;
        }

        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();

        boolean genericAllowed = true;
        boolean hasDetectedLockScreenValue = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                int mode = appOpsManager.checkOpNoThrow(
                        Strings.StringDecoder.decode("", ""),
                        uid,
                        packageName);
                genericAllowed = mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT;
                hasDetectedLockScreenValue = true;
            } catch (Throwable ignored) {
            }
        }

        if (isMiui) {
            int miuiMode = invokeAppOpsMethod(appOpsManager, 10021, uid, packageName);
            if (miuiMode == Integer.MIN_VALUE) {
                miuiMode = invokeAppOpsMethod(appOpsManager, 10020, uid, packageName);
            }

            Logger.logInfo(Strings.StringDecoder.decode("", "") + isMiui + Strings.StringDecoder.decode("", "") + miuiMode + Strings.StringDecoder.decode("", "") + hasDetectedLockScreenValue + Strings.StringDecoder.decode("", "") + genericAllowed);

            if (miuiMode != Integer.MIN_VALUE) {
                genericAllowed = genericAllowed && miuiMode == AppOpsManager.MODE_ALLOWED;
                hasDetectedLockScreenValue = true;
            }
        }

        if (hasDetectedLockScreenValue && !genericAllowed) {
            return false;
        }

        return true;
    }
    public static void openPermissionSettings(Context context) {
        if (context == null) {
            return;
        }
        try {
            if (DeviceUtils.isSpecificManufacturer()) {
                Intent miuiIntent = new Intent(Strings.StringDecoder.decode("", ""));
                miuiIntent.setClassName(
                        Strings.StringDecoder.decode("", ""),
                        Strings.StringDecoder.decode("", ""));
                miuiIntent.putExtra(Strings.StringDecoder.decode("", ""), context.getPackageName());
                miuiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (miuiIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(miuiIntent);
                    return;
                }
            }
        } catch (Throwable ignored) {
        }

        try {
            Intent intent = new Intent(Strings.StringDecoder.decode("", ""));
            intent.setData(Uri.parse(Strings.StringDecoder.decode("", "") + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable ignored) {
            ToastUtil.showToast(Strings.StringDecoder.decode("", ""));
        }
    }

    public static int invokeAppOpsMethod(AppOpsManager appOpsManager, int opCode, int uid, String packageName) {
        String[] methodNames = {Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")};
        for (String methodName : methodNames) {
            try {
                Method method = AppOpsManager.class.getDeclaredMethod(methodName, int.class, int.class, String.class);
                method.setAccessible(true);
                Object result = method.invoke(appOpsManager, opCode, uid, packageName);
                if (result instanceof Integer) {
                    return (Integer) result;
                }
            } catch (Throwable ignored) {
            }
        }
        return Integer.MIN_VALUE;
    }
}
