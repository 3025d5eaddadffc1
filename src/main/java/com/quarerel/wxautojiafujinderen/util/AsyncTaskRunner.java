package com.quarerel.wxautojiafujinderen.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 全局异步任务执行器。
 * 统一线程池、统一 FloatToast 联动、统一主线程回调。
 */
public class AsyncTaskRunner {

    public static final String TAG = StrHelper.StringDecoder.decode("", "");

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, StrHelper.StringDecoder.decode("", ""));
            t.setPriority(Thread.NORM_PRIORITY - 1);
            return t;
        }
    });

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在后台线程执行 task，完成后回到主线程执行 callback。
     * 全程自动显示 FloatToast 加载提示。
     *
     * @param msg     FloatToast 显示的文案
     * @param task    后台线程执行的操作（可抛出异常）
     * @param callback 主线程回调（可为 null）
     */
    public static void runWithCallback(final String msg, final ThrowingRunnable task, final Callback2 callback) {
        FloatToast.postMessage(msg);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                Throwable error = null;
                try {
                    task.run();
                } catch (Throwable t) {
                    error = t;
                    Log.e(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""), t);
                }

                final Throwable finalError = error;
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        FloatToast.postRelease();
                        if (callback != null) {
                            try {
                                callback.run();
                            } catch (Throwable t) {
                                Log.e(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""), t);
                            }
                        }

                        if (finalError != null) {
                            try {
                                ToastUtil.showToast(StrHelper.StringDecoder.decode("", "") + finalError.getClass().getSimpleName());
                            } catch (Throwable ignored) {}
                        }
                    }
                });
            }
        });
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 无反馈的异步执行（不显示 FloatToast，仅回调主线程）。
     */
    public static void runAsync(final ThrowingRunnable task, final Callback2 callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    Log.e(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""), t);
                }
                if (callback != null) {
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callback.run();
                            } catch (Throwable t) {
                                Log.e(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", ""), t);
                            }
                        }
                    });
                }
            }
        });
    }

    /** 无参可抛异常的 Runnable */
    public interface ThrowingRunnable {
        void run() throws Throwable;
    }

    /** 无参 Runnable */
    public interface Callback2 {
        void run();
    }

    /** 后台线程执行的操作 */
    public interface BackgroundTask extends ThrowingRunnable {
    }

    /** 主线程完成回调 */
    public interface CompletionTask extends Callback2 {
    }
}
