package com.quarerel.wxautojiafujinderen.services;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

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
 * 截图任务队列管理器
 *
 * <p>负责协调多个截图请求：
 * <ol>
 *   <li>收集待处理的请求（{@link #pendingQueue}）</li>
 *   <li>判断是否可以合并请求（相同 size 且在合并时间窗内）</li>
 *   <li>选择合适的截图策略（A 或 B）</li>
 *   <li>执行截图任务</li>
 *   <li>裁剪并返回截图给所有等待的请求</li>
 * </ol>
 */
public class ScreenshotRequestQueue {


    public static ScreenshotRequestQueue instance;

    // 待处理的请求队列
    public final Queue<PendingRequest> pendingQueue = new LinkedList<>();

    // 截图执行期间到达的相同 size 请求
    public final List<PendingRequest> waitingRequests = new ArrayList<>();

    // 是否正在执行截图任务
    public boolean processing = false;

    // 最近一次入队请求的 size
    public static int screenshotSize = 200;
    public boolean scheduled = false;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public int currentSize = 200;

    public static synchronized ScreenshotRequestQueue getInstance() {
        if (instance == null) {
            instance = new ScreenshotRequestQueue();
        }
        return instance;
    }


    public synchronized void requestScreenshot(MainMessage message, int size, BitmapResultListener listener) {

        Float[] floats = BitmapFilter.copyArea(message);
        Bitmap scaledByCacheIfPresent = BitmapFilter.getInstance().getIfFresh(size, floats, ReplyConfig.getInstance().getScreenshotCacheTtlMs());
        if (scaledByCacheIfPresent != null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            mainHandler.post(() -> notifyBitmapReady(listener, scaledByCacheIfPresent));
        } else {
            PendingRequest request = new PendingRequest(message, floats, size, listener, System.currentTimeMillis());
            // 如果有任务正在执行且相同的类型才等待
            if (processing && currentSize == size) {
                waitingRequests.add(request);
                Logger.logInfo(StringDecoder.decode("", "") + waitingRequests.size());
                return;
            }
            // 检查队列是否已满
            if (pendingQueue.size() >= 50) {
                Logger.logInfo(StringDecoder.decode("", ""));
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                listener.onError(StringDecoder.decode("", ""));
                return;
            }
            screenshotSize = size;
            pendingQueue.offer(request);
            Logger.logInfo(StringDecoder.decode("", "") + pendingQueue.size());
            if (!processing && !scheduled) {
                scheduled = true;
                scheduleProcess();
            }
        }
    }

    public final synchronized void scheduleNext() {
        processing = false;
        pendingQueue.addAll(waitingRequests);
        waitingRequests.clear();
        if (!pendingQueue.isEmpty() && !scheduled) {
            scheduled = true;
            scheduleProcess();
        }
    }

    public final synchronized void dispatchBitmap(List<PendingRequest> requestes, Bitmap bitmap) {
        List<PendingRequest> allRequestes = new ArrayList<>(requestes);
        allRequestes.addAll(waitingRequests);
        waitingRequests.clear();
        Logger.logInfo(StringDecoder.decode("", "") + allRequestes.size());
        for (PendingRequest request : allRequestes) {
            Bitmap croppedBitmap = BitmapFilter.cropBitmap(bitmap, request.floats);
            if (croppedBitmap != null) {
                request.listener.onBitmapReady(croppedBitmap);
            } else {
                request.listener.onError(StringDecoder.decode("", ""));
            }
        }
    }

    public final synchronized void dispatchError(List<PendingRequest> requestes, String reason) {
        List<PendingRequest> allRequestes = new ArrayList<>(requestes);
        allRequestes.addAll(waitingRequests);
        waitingRequests.clear();
        for (PendingRequest request : allRequestes) {
            request.listener.onError(reason);
        }
    }

    public final synchronized void processNext() {
        scheduled = false;
        PendingRequest current = pendingQueue.poll();
        if (current == null) {
            processing = false;
            return;
        }
        processing = true;
        currentSize = current.size;

        // 收集可合并的请求（用于分发）
        List<PendingRequest> mergedRequests = new ArrayList<>();
        mergedRequests.add(current);
        long mergeWindowMs = ReplyConfig.getInstance().getScreenshotMergeWindowMs();
        while (!pendingQueue.isEmpty()) {
            PendingRequest next = pendingQueue.peek();
            if (next != null && next.size == current.size && (mergeWindowMs <= 0 || next.timestamp - current.timestamp <= mergeWindowMs)) {
                mergedRequests.add(pendingQueue.poll());
            } else {
                break;
            }
        }
        Logger.logInfo(StringDecoder.decode("", "") + current.size + StringDecoder.decode("", "") + mergedRequests.size());
        // 根据size判断使用哪个策略
        if (current.size == 200) {
            BitmapTaskStrategyA taskStrategyA = new BitmapTaskStrategyA(null);
            taskStrategyA.setListener(new BitmapResultListener() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    try {
                        BitmapFilter.getInstance().put(current.size, bitmap);
                        dispatchBitmap(mergedRequests, bitmap);
                    } finally {
                        // 确保回收bitmap
                        recycleBitmap(bitmap);
                        onTaskDone(ScreenshotRequestQueue.this);
                    }
                }

                @Override
                public void onError(String error) {
                    try {
                        dispatchError(mergedRequests, error);
                    } finally {
                        // 确保队列下一个任务被调度
                        onTaskDone(ScreenshotRequestQueue.this);
                    }
                }
            });
            mainHandler.post(() -> runFirstStrategy(taskStrategyA, mergedRequests));
        } else if (current.size == 201) {
            // 使用策略B
            ScreenshotCropTask taskB = new ScreenshotCropTask(null);
            taskB.setListener(new BitmapResultListener() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    try {
                        BitmapFilter.getInstance().put(current.size, bitmap);
                        dispatchBitmap(mergedRequests, bitmap);
                    } finally {
                        // 确保回收bitmap
                        recycleBitmap(bitmap);
                        onTaskDone(ScreenshotRequestQueue.this);
                    }
                }

                @Override
                public void onError(String error) {
                    try {
                        dispatchError(mergedRequests, error);
                    } finally {
                        // 确保队列下一个任务被调度
                        onTaskDone(ScreenshotRequestQueue.this);
                    }
                }
            });
            mainHandler.post(() -> runSecondStrategy(taskB, mergedRequests));
        } else {
            dispatchError(mergedRequests, StringDecoder.decode("", "") + current.size);
            scheduleNext();
        }
    }

    private void runFirstStrategy(BitmapTaskStrategyA taskStrategyA, List<PendingRequest> mergedRequests) {
        try {
            Logger.logInfo(StringDecoder.decode("", ""));
            taskStrategyA.run();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage()));
            dispatchError(mergedRequests, StringDecoder.decode("", "") + e.getMessage());
            scheduleNext();
        }
    }


    /**
     * 运行策略B
     */
    private void runSecondStrategy(ScreenshotCropTask taskB, List<PendingRequest> mergedRequests) {
        try {
            Logger.logInfo(StringDecoder.decode("", ""));
            taskB.reset();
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

    public final void scheduleProcess() {
        long mergeWindowMs = ReplyConfig.getInstance().getScreenshotMergeWindowMs();
        if (mergeWindowMs <= 0) {
            mainHandler.post(this::processNext);
        } else {
            mainHandler.postDelayed(this::processNext, mergeWindowMs);
        }
    }

    public static void onTaskDone(ScreenshotRequestQueue queue) {
        queue.scheduleNext();
    }

    public static void deliverBitmap(ScreenshotRequestQueue queue, List<PendingRequest> requestes, Bitmap bitmap) {
        queue.dispatchBitmap(requestes, bitmap);
    }

    public static void deliverError(ScreenshotRequestQueue queue, List<PendingRequest> requestes, String reason) {
        queue.dispatchError(requestes, reason);
    }

    public static void releaseBitmap(ScreenshotRequestQueue queue, Bitmap bitmap) {
        queue.recycleBitmap(bitmap);
    }

    public static void notifyBitmapReady(BitmapResultListener listener, Bitmap bitmap) {
        listener.onBitmapReady(bitmap);
    }

    public static class PendingRequest {
        public final MainMessage message;
        public final Float[] floats;
        public final int size;
        public final BitmapResultListener listener;
        public final long timestamp;

        public PendingRequest(MainMessage message, Float[] floats, int size, BitmapResultListener listener, long timestamp) {
            this.message = message;
            this.floats = floats;
            this.size = size;
            this.listener = listener;
            this.timestamp = timestamp;
        }
    }
}
