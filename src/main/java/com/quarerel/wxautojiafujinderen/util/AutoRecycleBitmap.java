package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;

public class AutoRecycleBitmap {
    private static final long IDLE_TIMEOUT = 30 * 1000L; 
    public static final AtomicLong idCounter = new AtomicLong(0);
    public static final ConcurrentHashMap<Long, AutoRecycleBitmap> instances = new ConcurrentHashMap<>();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public volatile long lastAccessTime;
    public final AtomicBoolean recycled = new AtomicBoolean(false);
    public WeakReference<Bitmap> bitmapRef;
    public final long bitmapId;
    public final Runnable recycleTask;

    public AutoRecycleBitmap(Bitmap bitmap) {
        bitmapId = idCounter.incrementAndGet();
        bitmapRef = new WeakReference<>(bitmap);
        lastAccessTime = System.currentTimeMillis();

        recycleTask = this::recycleIfIdle;

        instances.put(bitmapId, this);
        scheduleRecycle();
    }

    public static AutoRecycleBitmap wrap(Bitmap bitmap) {
        return bitmap == null ? null : new AutoRecycleBitmap(bitmap);
    }

    // 回收所有实例
    public static void recycleAll() {
        for (AutoRecycleBitmap instance : instances.values()) {
            instance.recycle();
        }
        instances.clear();
        handler.removeCallbacksAndMessages(null);
    }

    public static int count() {
        try {
            return instances.size();
        } catch (Throwable ignored) {
            return -1;
        }
    }

    public static AutoRecycleBitmap getById(long id) {
        return instances.get(id);
    }

    public long getId() {
        return bitmapId;
    }

    public int getPixel(int x, int y) {
        touch();
        Bitmap bmp = getBitmap();
        if (bmp != null) {
            // 坐标有效性检查
            if (x < 0 || x >= bmp.getWidth() || y < 0 || y >= bmp.getHeight()) {
                throw new IllegalArgumentException(
                        Strings.StringDecoder.decode("", "")
                                + x + Strings.StringDecoder.decode("", "") + y +
                                Strings.StringDecoder.decode("", "")
                                + bmp.getWidth() + Strings.StringDecoder.decode("", "") + bmp.getHeight()
                );
            }
            return bmp.getPixel(x, y);
        }
        throw new IllegalStateException(Strings.StringDecoder.decode("", ""));
    }

    public int getWidth() {
        touch();
        Bitmap bmp = getBitmap();
        return bmp != null ? bmp.getWidth() : 0;
    }

    public int getHeight() {
        touch();
        Bitmap bmp = getBitmap();
        return bmp != null ? bmp.getHeight() : 0;
    }

    public final Bitmap getBitmap() {
        if (recycled.get()) return null;

        Bitmap bitmap = bitmapRef != null ? bitmapRef.get() : null;
        if (bitmap == null || bitmap.isRecycled()) {
            recycle();
            return null;
        }
        return bitmap;
    }

    public void recycle() {
        if (recycled.compareAndSet(false, true)) {
            handler.removeCallbacks(recycleTask);
            instances.remove(bitmapId);

            Bitmap target = bitmapRef.get();
            if (target != null && !target.isRecycled()) {
                target.recycle();
            }

            bitmapRef.clear();
            bitmapRef = null;
        }
    }

    public final void touch() {
        lastAccessTime = System.currentTimeMillis();
        scheduleRecycle();
    }

    private void recycleIfIdle() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAccessTime >= IDLE_TIMEOUT) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.StringDecoder.decode("", "")
                    + bitmapId + Strings.StringDecoder.decode("", "")));
            recycle();
        }
    }

    public final void scheduleRecycle() {
        handler.removeCallbacks(recycleTask);
        handler.postDelayed(recycleTask, IDLE_TIMEOUT);
    }

    public Bitmap acquireBitmap() {
        touch();
        return getBitmap();
    }
}
