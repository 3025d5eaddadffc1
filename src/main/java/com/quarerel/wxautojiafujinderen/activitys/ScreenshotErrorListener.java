package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.ScreenshotRequestQueue;

import org.greenrobot.eventbus.EventBus;

/** 处理调用方传入的截图结果，并在必要时触发重试。 */
    public class ScreenshotErrorListener implements BitmapResultListener {
        public final MainNewActivity activity;
        public final Long startTime;
        public final Long endTime;
        public final BitmapResultListener listener;
        public final MainMessage message;

        public ScreenshotErrorListener(MainNewActivity activity, Long startTime, Long endTime, BitmapResultListener listener, MainMessage message) {
            this.activity = activity;
            this.startTime = startTime;
            this.endTime = endTime;
            this.listener = listener;
            this.message = message;
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
            MainNewActivity.processCapturedBitmap(activity, bitmap, startTime, endTime, listener);
        }

        @Override
        public void onError(String msg) {
            if (MainNewActivity.handleScreenshotError(activity, message, listener, msg, startTime, endTime)) {
                return;
            }
            if (MyApplication.getInstance().getRunJobType() == 1) {
                // 未配置 ADB 地址时使用 200，否则使用 201 重新请求截图。
                int fallbackFlag = TextUtils.isEmpty(ReplyConfig.getInstance().getAdbip()) ? 200 : 201;
                ScreenshotRequestQueue.getInstance().requestScreenshot(message, fallbackFlag, new ScreenshotRetryListener(this));
            } else {
                listener.onBitmapReady(null);
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, msg, startTime, endTime));
            }
        }
    }
