package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;

import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.Str;

import org.greenrobot.eventbus.EventBus;

public class ScreenshotRetryListener implements BitmapResultListener {
        public final ScreenshotErrorListener parent;

        public ScreenshotRetryListener(ScreenshotErrorListener parent) {
            this.parent = parent;
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
            // 截图时间与记录时间相差超过超时时长时，丢弃位图并记录日志。
            if (Constants.baseline(parent.activity.userLevel) && bitmap != null) {
                long wait1 = parent.activity.lastTime - MyApplication.getInstance().getNetworkTime();
                if (wait1 > (MyApplication.getInstance().getJobService().getTimeoutMillis()) || (long) (MyApplication.getInstance().getNetworkTime() - parent.activity.lastTime) > (MyApplication.getInstance().getJobService().getTimeoutMillis())) {
                    if (!MainNewActivity.isWorkingState(parent.activity)) {
                        MainNewActivity.flushPending(parent.activity);
                    }
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Str.screenshotPerm(), parent.startTime, parent.endTime));
                    bitmap.recycle();
                    bitmap = null;
                }
            }
            parent.listener.onBitmapReady(bitmap);
        }

        @Override
        public void onError(String msg) {
            parent.listener.onBitmapReady(null);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, msg, parent.startTime, parent.endTime));
        }
    }
