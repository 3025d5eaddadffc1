package com.quarerel.wxautojiafujinderen.util;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.services.LiveWallpaperService;

/**
 * 本应用动态壁纸（保活用）的状态查询与设置页跳转。
 */
public class WallpaperHelper {

    /**
     * 当前动态壁纸是否为本应用的壁纸服务。
     */
    public static boolean isWallpaperSet(Context context) {
        if (context == null) {
            return false;
        }
        try {
            WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
            return info != null && context.getPackageName().equals(info.getPackageName())
                    && LiveWallpaperService.class.getName().equals(info.getServiceName());
        } catch (Throwable e) {
            Logger.logError(Strings.StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    /**
     * 读取壁纸是否已设置，并记入设置。
     */
    public static boolean saveWallpaperState(Context context) {
        boolean set = isWallpaperSet(context);
        ReplyConfig.getInstance().setWallset(set);
        if (context != null) {
            ReplyConfig.getInstance().writewallsetToCache(context, set);
        }
        return set;
    }

    /**
     * 打开系统设置页，预选本应用的动态壁纸；无法打开时返回 false。
     */
    public static boolean openWallpaperSettings(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(context, LiveWallpaperService.class));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            Logger.logError(Strings.StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    /**
     * 打开动态壁纸选择列表。
     */
    public static boolean openWallpaperChooser(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            Logger.logError(Strings.StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }
}
