package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

/**
 * 以屏幕百分比缓存窗口大小。
 */
public final class WindowSizeCacheUtil {

    public static void saveWindowSize(int widthPx, int heightPx) {
        Context context = getAppContext();
        if (context == null) return;
        int widthPercent = scalePercent(widthPx, DeviceUtils.getScreenWidthForContext(context));
        int heightPercent = scalePercent(heightPx, DeviceUtils.getScreenHeightForContext(context));
        if (widthPercent <= 0 || heightPercent <= 0) return;
        ReplyConfig replyConfig = ReplyConfig.getInstance();
        replyConfig.setWidthtkwin(widthPercent);
        replyConfig.writewidthtkwinToCache(context, widthPercent);
        replyConfig.setHeighttkwin(heightPercent);
        replyConfig.writeheighttkwinToCache(context, heightPercent);
    }

    public static int scalePercent(int value, int screenValue) {
        if (value <= 0 || screenValue <= 0) return 0;
        int percent = Math.round(value * 100F / screenValue);
        return Math.max(1, Math.min(100, percent));
    }

    public static Context getAppContext() {
        try {
            return MyApplication.getInstance().getAppContext();
        } catch (Throwable ignored) {
            return null;
        }
    }
}
