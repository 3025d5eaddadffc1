package com.quarerel.wxautojiafujinderen.services;

import android.os.Build;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.assist.SilentAssistService;
import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

import android.text.TextUtils;

/**
 * 按运行方式选择截图来源：电脑窗口(7)、苹果手机(10)、ADB(1)、无障碍(Android 11+)、助手、录屏
 */
public class ScreenshotBatcher {

    public static final ScreenshotBatcher INSTANCE = new ScreenshotBatcher();

    public static ScreenshotBatcher getInstance() {
        return INSTANCE;
    }

    public void requestScreenshot(MainMessage message, int runType, BitmapResultListener listener) {
        if (runType == 10) {
            ScreenshotBatcher2.getInstance().submit(message, listener);
        } else if (runType == 7) {
            MyApplication.getInstance().getCommandSender().requestScreenshot(listener);
        } else if (runType == 1 && !TextUtils.isEmpty(ReplyConfig.getInstance().getAdbip())) {
            ScreenshotRequestQueue.getInstance().requestScreenshot(message, 201, listener);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && QiangHongBaoService.isServiceRunning()) {
            ScreenshotRequestQueueApi30.getInstance().requestScreenshot(message, listener);
        } else if (SilentAssistService.isReady()) {
            SilentAssistService.requestScreenshot(listener);
        } else {
            ScreenshotRequestQueue.getInstance().requestScreenshot(message, 200, listener);
        }
    }
}
