package com.quarerel.wxautojiafujinderen.services;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;

import java.nio.ByteBuffer;

import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

/**
 * 录屏（MediaProjection）方式截一张全屏图
 */
public class BitmapTaskStrategyA {

    public BitmapResultListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BitmapTaskStrategyA(BitmapResultListener listener) {
        this.listener = listener;
    }

    public void setListener(BitmapResultListener listener) {
        this.listener = listener;
    }

    public void run() {
        MyApplication app = MyApplication.getInstance();
        if (app.mediaProjection == null) {
            EventBus.getDefault().post(new MainMessage(359));
            listener.onError(StringDecoder.decode("", ""));
            return;
        }
        if (app.imageReader == null || app.virtualDisplay == null) {
            int width = DeviceUtils.getScreenWidth(true);
            int height = DeviceUtils.getScreenHeight(true);
            int dpi = DeviceUtils.getDensityDpi(app);
            app.imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            app.virtualDisplay = app.mediaProjection.createVirtualDisplay(StringDecoder.decode("", ""), width, height, dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, app.imageReader.getSurface(), null, null);
        }
        acquire(app.imageReader, 0);
    }

    /** 取最新一帧，刚建立的虚拟屏可能还没有帧，稍等重试 */
    public final void acquire(final ImageReader reader, final int attempt) {
        Image image = null;
        try {
            image = reader.acquireLatestImage();
            if (image == null) {
                if (attempt < 20) {
                    handler.postDelayed(() -> acquire(reader, attempt + 1), 50);
                } else {
                    listener.onError(StringDecoder.decode("", ""));
                }
                return;
            }
            listener.onBitmapReady(toBitmap(image));
        } catch (Exception e) {
            listener.onError(StringDecoder.decode("", "") + e.getMessage());
        } finally {
            if (image != null) {
                image.close();
            }
        }
    }

    public static Bitmap toBitmap(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int pixelStride = plane.getPixelStride();
        int rowPadding = plane.getRowStride() - pixelStride * width;
        Bitmap padded = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(buffer);
        if (padded.getWidth() == width) {
            return padded;
        }
        Bitmap bitmap = Bitmap.createBitmap(padded, 0, 0, width, height);
        padded.recycle();
        return bitmap;
    }
}
