package com.quarerel.wxautojiafujinderen.services;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;

import StrHelper.StringDecoder;

/**
 * ADB 方式截图（screencap 经 ADB 连接取回）
 */
public class ScreenshotCropTask {

    public BitmapResultListener listener;

    public ScreenshotCropTask(BitmapResultListener listener) {
        this.listener = listener;
    }

    public void setListener(BitmapResultListener listener) {
        this.listener = listener;
    }

    /** 发起一次截图 */
    public void reset() {
        MyApplication.getInstance().getAdbConnector().screencap(listener);
    }
}
