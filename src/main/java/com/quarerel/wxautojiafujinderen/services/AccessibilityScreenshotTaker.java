package com.quarerel.wxautojiafujinderen.services;

import android.accessibilityservice.AccessibilityService;
import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.view.Display;

import androidx.annotation.RequiresApi;

import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;

import java.util.concurrent.Executor;

import StrHelper.StringDecoder;

/**
 * 无障碍服务截图（Android 11 起）
 */
@RequiresApi(api = Build.VERSION_CODES.R)
public class AccessibilityScreenshotTaker {

    public BitmapResultListener listener;

    public AccessibilityScreenshotTaker(BitmapResultListener listener) {
        this.listener = listener;
    }

    public void setListener(BitmapResultListener listener) {
        this.listener = listener;
    }

    public void takeScreenshot() {
        QiangHongBaoService service = QiangHongBaoService.instance;
        if (service == null) {
            listener.onError(StringDecoder.decode("", ""));
            return;
        }
        Executor direct = Runnable::run;
        service.takeScreenshot(Display.DEFAULT_DISPLAY, direct, new AccessibilityService.TakeScreenshotCallback() {
            @Override
            public void onSuccess(AccessibilityService.ScreenshotResult result) {
                HardwareBuffer buffer = result.getHardwareBuffer();
                Bitmap hardware = Bitmap.wrapHardwareBuffer(buffer, result.getColorSpace());
                Bitmap bitmap = hardware == null ? null : hardware.copy(Bitmap.Config.ARGB_8888, false);
                buffer.close();
                if (bitmap == null) {
                    listener.onError(StringDecoder.decode("", ""));
                } else {
                    listener.onBitmapReady(bitmap);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                listener.onError(StringDecoder.decode("", "") + errorCode);
            }
        });
    }
}
