package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;

/**
 * 屏幕尺寸信息，转交 DeviceUtils。
 */
public class DeviceInfoUtils {

    public static int getScreenWidth(Context context) {
        return DeviceUtils.getScreenWidthForContext(context);
    }

    public static int getScreenHeight(Context context) {
        return DeviceUtils.getScreenHeightForContext(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DeviceUtils.getStatusBarHeight(context);
    }
}
