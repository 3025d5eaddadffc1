package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import v3.StringDecoder;

/**
 * 设备信息工具类.
 */
public class ScreenUtil {

    /**
     * 获取屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode("",""));
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
