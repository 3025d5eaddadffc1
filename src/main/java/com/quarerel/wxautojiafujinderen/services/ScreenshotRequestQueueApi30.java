package com.quarerel.wxautojiafujinderen.services;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.BitmapFilter;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import StrHelper.StringDecoder;
import org.greenrobot.eventbus.EventBus;

/**
 * Android 11+ (API 30) 版本的截图请求队列
 */
@RequiresApi(api = Build.VERSION_CODES.R)
public class ScreenshotRequestQueueApi30 {


    /** 单例实例 */
    public static ScreenshotRequestQueueApi30 instance;

    /** 待处理的请求队列 */
    public final Queue<PendingRequestApi30> pendingQueue = new LinkedList<>();

    /** 当前请求的等待列表 */
    public final List<PendingRequestApi30> waitingRequests = new ArrayList<>();

    /** 是否正在执行截图任务 */
    public boolean processing = false;

    /** 是否已调度下一个任务 */
    public boolean scheduled = false;

    /** 主线程 Handler */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 获取单例实例
     */
    public static synchronized ScreenshotRequestQueueApi30 getInstance() {
        if (instance == null) {
            instance = new ScreenshotRequestQueueApi30();
        }
        return instance;
    }

    /**
     * 请求截图（Android 11+）
     *
     * @param message  主消息
     * @param listener 结果监听器
     */
    public synchronized void requestScreenshot(MainMessage message, BitmapResultListener listener) {

        Float[] floats = BitmapFilter.copyArea(message);
        Bitmap scaledByCacheIfPresent = BitmapFilter.getInstance().getIfFresh(-1, floats, ReplyConfig.getInstance().getScreenshotCacheTtlMs());
        if (scaledByCacheIfPresent != null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            mainHandler.post(() -> notifyBitmapReady(listener, scaledByCacheIfPresent));
        } else {
            PendingRequestApi30 request = new PendingRequestApi30(message, floats, listener, System.currentTimeMillis());
            if (processing) {
                waitingRequests.add(request);
                Logger.logInfo(StringDecoder.decode("", "") + waitingRequests.size());
                return;
            }
            if (pendingQueue.size() >= 50) {
                Logger.logInfo(StringDecoder.decode("", ""));
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                listener.onError(StringDecoder.decode("", ""));
                return;
            }
            pendingQueue.offer(request);
            Logger.logInfo(StringDecoder.decode("", "") + pendingQueue.size());
            if (!processing && !scheduled) {
                scheduled = true;
                scheduleProcess();
            }
        }
    }

    /**
     * 调度下一个任务
     */
    public final synchronized void scheduleNext() {
        processing = false;
        pendingQueue.addAll(waitingRequests);
        waitingRequests.clear();
        if (!pendingQueue.isEmpty() && !scheduled) {
            scheduled = true;
            scheduleProcess();
        }
    }

    /**
     * 分发截图给所有等待的请求
     */
    public final synchronized void dispatchBitmap(List<PendingRequestApi30> requestes, Bitmap bitmap) {
        List<PendingRequestApi30> allRequestes = new ArrayList<>(requestes);
        allRequestes.addAll(waitingRequests);
        waitingRequests.clear();
        Logger.logInfo(StringDecoder.decode("", "") + allRequestes.size());
        for (PendingRequestApi30 request : allRequestes) {
            Bitmap croppedBitmap = BitmapFilter.cropBitmap(bitmap, request.floats);
            if (croppedBitmap != null) {
                request.listener.onBitmapReady(croppedBitmap);
            } else {
                request.listener.onError(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * 分发错误信息给所有等待的请求
     */
    public final synchronized void dispatchError(List<PendingRequestApi30> requestes, String reason) {
        List<PendingRequestApi30> allRequestes = new ArrayList<>(requestes);
        allRequestes.addAll(waitingRequests);
        waitingRequests.clear();
        for (PendingRequestApi30 request : allRequestes) {
            request.listener.onError(reason);
        }
    }

    /**
     * 处理下一个请求
     */

    public final synchronized void processNext() {
        scheduled = false;
        PendingRequestApi30 current = pendingQueue.poll();
        if (current == null) {
            processing = false;
            return;
        }
        processing = true;
        List<PendingRequestApi30> mergedRequests = new ArrayList<>();
        mergedRequests.add(current);
// 收集可合并的请求（使用时间窗禁止跨窗合并）
        long mergeWindowMs = ReplyConfig.getInstance().getScreenshotMergeWindowMs();
        while (!pendingQueue.isEmpty()) {
            PendingRequestApi30 next = pendingQueue.peek();
            if (next != null && (mergeWindowMs <= 0 || next.timestamp - current.timestamp <= mergeWindowMs)) {
                mergedRequests.add(pendingQueue.poll());
            } else {
                break;
            }
        }
        Logger.logInfo(StringDecoder.decode("", "") + mergedRequests.size());
        AccessibilityScreenshotTaker accessibilityScreenshotTaker = new AccessibilityScreenshotTaker(null);
        accessibilityScreenshotTaker.setListener(new BitmapResultListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                try {
                    BitmapFilter.getInstance().put(-1, bitmap);
                    dispatchBitmap(mergedRequests, bitmap);
                } finally {
                    // 确保回收bitmap
                    recycleBitmap(bitmap);
                    onTaskDone(ScreenshotRequestQueueApi30.this);
                }
            }

            @Override
            public void onError(String error) {
                try {
                    dispatchError(mergedRequests, error);
                } finally {
                    // 确保队列下一个任务被调度
                    onTaskDone(ScreenshotRequestQueueApi30.this);
                }
            }
        });
        mainHandler.post(() -> runStrategy(accessibilityScreenshotTaker, mergedRequests));
    }

    /**
     * 运行策略（Android 11+ 版本）
     */
    private void runStrategy(AccessibilityScreenshotTaker taskStrategy, List<PendingRequestApi30> mergedRequests) {
        try {
            Logger.logInfo(StringDecoder.decode("", ""));
            taskStrategy.takeScreenshot();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage()));
            dispatchError(mergedRequests, StringDecoder.decode("", "") + e.getMessage());
            scheduleNext();
        }
    }


    /**
     * 安全回收bitmap的辅助方法
     */
    public final void recycleBitmap(Bitmap bitmap) {
        try {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调度处理方法（支持合并时间窗）
     */
    public final void scheduleProcess() {
        long mergeWindowMs = ReplyConfig.getInstance().getScreenshotMergeWindowMs();
        if (mergeWindowMs <= 0) {
            mainHandler.post(this::processNext);
        } else {
            mainHandler.postDelayed(this::processNext, mergeWindowMs);
        }
    }

    public static void onTaskDone(ScreenshotRequestQueueApi30 queue) {
        queue.scheduleNext();
    }

    public static void deliverBitmap(ScreenshotRequestQueueApi30 queue, List<PendingRequestApi30> requestes, Bitmap bitmap) {
        queue.dispatchBitmap(requestes, bitmap);
    }

    public static void deliverError(ScreenshotRequestQueueApi30 queue, List<PendingRequestApi30> requestes, String reason) {
        queue.dispatchError(requestes, reason);
    }

    public static void releaseBitmap(ScreenshotRequestQueueApi30 queue, Bitmap bitmap) {
        queue.recycleBitmap(bitmap);
    }

    public static void notifyBitmapReady(BitmapResultListener listener, Bitmap bitmap) {
        listener.onBitmapReady(bitmap);
    }

    /**
     * 待处理请求内部类（Android 11+ 版本）
     */
    public static class PendingRequestApi30 {
        public final MainMessage message;
        public final Float[] floats;
        public final BitmapResultListener listener;
        public final long timestamp;

        public PendingRequestApi30(MainMessage message, Float[] floats, BitmapResultListener listener, long timestamp) {
            this.message = message;
            this.floats = floats;
            this.listener = listener;
            this.timestamp = timestamp;
        }
    }
}
