package com.quarerel.wxautojiafujinderen.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

public class ProcessKiller {
    /**
     * 杀后台进程
     *
     * @param context
     */
    @SuppressLint("MissingPermission")
    public static void killBackgroundProcess(Context context, String packageName) throws Exception {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringCodec.StringDecoder.decode("", ""));
        activityManager.killBackgroundProcesses(packageName);
    }
}
