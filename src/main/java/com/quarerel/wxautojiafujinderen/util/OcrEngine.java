package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import StrHelper.StringDecoder;

/**
 * iPhone 模式（运行方式 10）的画面来源：保存连接送来的最新一帧画面和对方屏幕尺寸，
 * 截图请求（ScreenshotBatcher2）从这里取画面，屏幕尺寸（DeviceUtils）也以它为准
 */
public final class OcrEngine {

    public interface CaptureCallback {
        void onCaptured(Bitmap bitmap, String error);
    }

    public static volatile OcrEngine instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Bitmap lastFrame;
    public int widthOverride;
    public int heightOverride;
    public boolean running;

    public static OcrEngine getInstance() {
        if (instance == null) {
            synchronized (OcrEngine.class) {
                if (instance == null) {
                    instance = new OcrEngine();
                }
            }
        }
        return instance;
    }

    /** 连接送来一帧画面：记下画面与对方屏幕尺寸 */
    public synchronized void onFrame(Bitmap frame) {
        if (frame == null || frame.isRecycled()) {
            return;
        }
        if (lastFrame != null && lastFrame != frame && !lastFrame.isRecycled()) {
            lastFrame.recycle();
        }
        lastFrame = frame;
        widthOverride = frame.getWidth();
        heightOverride = frame.getHeight();
        running = true;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized boolean isAvailable() {
        return running && lastFrame != null && !lastFrame.isRecycled();
    }

    public synchronized int getWidthOverride() {
        return widthOverride;
    }

    public synchronized int getHeightOverride() {
        return heightOverride;
    }

    /** 在后台线程复制最新一帧交给回调（回调方负责回收） */
    public void capture(CaptureCallback callback) {
        executor.execute(() -> {
            Bitmap copy = null;
            synchronized (OcrEngine.this) {
                if (lastFrame != null && !lastFrame.isRecycled()) {
                    copy = lastFrame.copy(Bitmap.Config.ARGB_8888, false);
                }
            }
            callback.onCaptured(copy, copy == null ? StringDecoder.decode("", "") : null);
        });
    }

    /** 断开：丢弃画面与尺寸 */
    public synchronized void release() {
        running = false;
        widthOverride = 0;
        heightOverride = 0;
        if (lastFrame != null && !lastFrame.isRecycled()) {
            lastFrame.recycle();
        }
        lastFrame = null;
    }
}
