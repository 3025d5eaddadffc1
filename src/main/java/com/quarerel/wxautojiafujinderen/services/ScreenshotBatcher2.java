package com.quarerel.wxautojiafujinderen.services;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.OcrEngine;
import com.quarerel.wxautojiafujinderen.util.BitmapFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import StrHelper.StringDecoder;
import org.greenrobot.eventbus.EventBus;

/**
 * 截图批处理器
 * 功能：对并发的截图请求进行合并批处理，减少重复截图操作
 * 特性：
 * 1. 请求合并：在设定时间窗口内合并截图请求
 * 2. 缓存机制：集成截图缓存，避免重复截图
 * 3. 流控制：限制待处理队列大小
 */
public final class ScreenshotBatcher2 {
    /** 单例实例 */
    public static volatile ScreenshotBatcher2 instance;

    /** 待处理请求队列 */
    public final Queue<ScreenshotRequest> pendingQueue = new LinkedList<>();
    /** 延迟请求列表（系统忙时暂存） */
    public final List<ScreenshotRequest> deferredRequests = new ArrayList<>();
    /** 主线程Handler */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** 忙状态标志：true表示正在处理截图 */
    public boolean busy;
    /** 调度标志：true表示已调度处理任务 */
    public boolean scheduled;
    /** 代际编号：每次reset递增，防止旧截图覆盖新状态 */
    public volatile long generation = 0;

    /**
     * 获取单例实例（双重检查锁定）
     * @return ScreenshotBatcher2单例
     */
    public static ScreenshotBatcher2 getInstance() {
        if (instance == null) {
            synchronized (ScreenshotBatcher2.class) {
                if (instance == null) {
                    instance = new ScreenshotBatcher2();
                }
            }
        }
        return instance;
    }

    /**
     * 提交截图请求（同步方法）
     * @param message 主消息对象，包含截图限制区域信息
     * @param listener 位图结果监听器
     */
    public synchronized void submit(MainMessage message, BitmapResultListener listener) {
        if (listener == null) return;
        Float[] requestedLimits = BitmapFilter.copyArea(message);

        // 1️⃣ 检查缓存
        Logger.log(StringDecoder.decode("", "") + (message == null ? StringDecoder.decode("", "") : message.getType()));
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                + (message == null ? StringDecoder.decode("", "") : message.getType())
                + StringDecoder.decode("", "") + Arrays.toString(requestedLimits));
        Bitmap cached = BitmapFilter.getInstance()
                .getIfFresh(600, requestedLimits, ReplyConfig.getInstance().getScreenshotCacheTtlMs());
        if (cached != null) {
            Logger.log(StringDecoder.decode("", ""));
            Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + Arrays.toString(requestedLimits)
                    + StringDecoder.decode("", "") + cached.getWidth() + StringDecoder.decode("", "") + cached.getHeight());
            handler.post(() -> listener.onBitmapReady(cached));
            return;
        }

        // 2️⃣ 创建新请求
        long timestamp = System.currentTimeMillis();
        ScreenshotRequest request = new ScreenshotRequest(requestedLimits, listener, timestamp);

        // 3️⃣ 若系统忙，放入延迟等待队列（不影响缓存命中）
        if (busy) {
            deferredRequests.add(request);
            return;
        }

        // 4️⃣ 若队列过大，丢弃且立刻回调错误
        if (pendingQueue.size() >= 50) {
            Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + pendingQueue.size()
                    + StringDecoder.decode("", "") + deferredRequests.size());
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
            handler.post(() -> listener.onError(StringDecoder.decode("", "")));
            return;
        }

        // 5️⃣ 正常入队
        pendingQueue.offer(request);

        // 6️⃣ 若未调度则启动流程
        if (!busy && !scheduled) {
            scheduled = true;
            scheduleProcessing();
        }
    }

    /**
     * 重置批处理器状态
     * 清空所有队列、增加代际编号、取消所有待处理任务
     */
    public synchronized void reset() {
        generation++;
        handler.removeCallbacksAndMessages(null);
        pendingQueue.clear();
        deferredRequests.clear();
        busy = false;
        scheduled = false;
    }

    /**
     * 调度截图处理任务
     * 根据配置的合并窗口时间决定延迟执行或立即执行
     */
    public final void scheduleProcessing() {
        long delay = ReplyConfig.getInstance().getScreenshotMergeWindowMs();
        if (delay <= 0) {
            handler.post(this::processBatch);
        } else {
            handler.postDelayed(this::processBatch, delay);
        }
    }

    /**
     * 处理截图批次
     * 合并时间窗口内的请求，执行实际截图操作
     */
    public final synchronized void processBatch() {
        scheduled = false;
        final long gen = generation;

        // 1️⃣ 取出一个待处理请求
        ScreenshotRequest first = pendingQueue.poll();
        if (first == null) {
            busy = false;
            return;
        }

        busy = true;
        // 2️⃣ 合并时间窗口内的截图请求（基于时间戳）
        List<ScreenshotRequest> batch = new ArrayList<>();
        batch.add(first);
        long windowMs = ReplyConfig.getInstance().getScreenshotMergeWindowMs();
        while (!pendingQueue.isEmpty()) {
            ScreenshotRequest next = pendingQueue.peek();
            if (next == null) break;
            if (windowMs <= 0 || (next.timestamp - first.timestamp) <= windowMs) {
                batch.add(pendingQueue.poll());
            } else {
                break;
            }
        }

        // 3️⃣ 检查 OCR 引擎可用性
        OcrEngine engine = OcrEngine.getInstance();
        final long startMs = System.currentTimeMillis();
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + batch.size()
                + StringDecoder.decode("", "") + engine.isAvailable());
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + batch.size()
                + StringDecoder.decode("", "") + engine.isAvailable());
        if (!engine.isAvailable()) {
            dispatchError(batch, StringDecoder.decode("", ""));
            resumeQueue();
            return;
        }

        // 4️⃣ 调用 OCR 引擎执行实际截图
        engine.capture(new OcrEngine.CaptureCallback() {
            @Override
            public void onCaptured(Bitmap bitmap, String error) {
                handler.post(() -> {
                    if (gen != generation) {
                        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + gen
                                + StringDecoder.decode("", "") + generation);
                        return;
                    }
                    long cost = System.currentTimeMillis() - startMs;
                    Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + cost + StringDecoder.decode("", "")
                            + (bitmap == null ? StringDecoder.decode("", "")
                            : (bitmap.getWidth() + StringDecoder.decode("", "") + bitmap.getHeight())));
                    if (bitmap == null || bitmap.isRecycled()) {
                        Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
                        String msg = error == null ? StringDecoder.decode("", "") : error;
                        dispatchError(batch, msg);
                        resumeQueue();
                        return;
                    }
                    try {
                        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bitmap.getWidth()
                                + StringDecoder.decode("", "") + bitmap.getHeight()
                                + StringDecoder.decode("", "") + batch.size());
                        BitmapFilter.getInstance().put(600, bitmap);
                        dispatchBitmap(batch, bitmap);
                    } finally {
                        try { bitmap.recycle(); } catch (Throwable ignored) {}
                        resumeQueue();
                    }
                });
            }
        });
    }

    /**
     * 恢复队列处理
     * 将延迟请求加入待处理队列，重置忙状态
     */
    public final synchronized void resumeQueue() {
        busy = false;
        if (!deferredRequests.isEmpty()) {
            pendingQueue.addAll(deferredRequests);
            deferredRequests.clear();
        }
        if (!pendingQueue.isEmpty() && !scheduled) {
            scheduled = true;
            scheduleProcessing();
        }
    }

    /**
     * 分发位图给所有等待的请求
     * 为每个请求裁剪对应的区域并回调
     * @param requests 截图请求批次
     * @param bitmap 完整截图位图
     */
    public final synchronized void dispatchBitmap(List<ScreenshotRequest> requests, Bitmap bitmap) {
        List<ScreenshotRequest> notify = new ArrayList<>(requests);
        notify.addAll(deferredRequests);
        deferredRequests.clear();

        for (ScreenshotRequest request : notify) {
            Bitmap cropped = BitmapFilter.cropBitmap(bitmap, request.values);
            if (cropped != null) {
                request.listener.onBitmapReady(cropped);
            } else {
                request.listener.onError(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * 分发错误信息给所有等待的请求
     * @param requests 截图请求批次
     * @param message 错误消息
     */
    public final synchronized void dispatchError(List<ScreenshotRequest> requests, String message) {
        List<ScreenshotRequest> notify = new ArrayList<>(requests);
        notify.addAll(deferredRequests);
        deferredRequests.clear();

        for (ScreenshotRequest request : notify) {
            request.listener.onError(message);
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, message));
    }

    /**
     * 截图请求内部类
     * 封装截图区域、回调接口和时间戳
     */
    public static final class ScreenshotRequest {
        /** 截图限制区域坐标 */
        public final Float[] values;
        /** 位图结果回调接口 */
        public final BitmapResultListener listener;
        /** 请求时间戳 */
        public final long timestamp;

        /**
         * 构造函数
         * @param values 截图区域坐标
         * @param listener 位图结果监听器
         * @param timestamp 请求时间戳
         */
        public ScreenshotRequest(Float[] values, BitmapResultListener listener, long timestamp) {
            this.values = values;
            this.listener = listener;
            this.timestamp = timestamp;
        }
    }

    /** 停止：丢弃排队中的请求 */
    public void stop() {
        reset();
    }

    /** 清掉本批处理器的缓存截图 */
    public void clear() {
        trimCache();
    }

    public void trimCache() {
        BitmapFilter.getInstance().removeEntry(600);
    }

}
