package com.quarerel.wxautojiafujinderen.util;

/**
 * 异步执行工具，与 AsyncTaskRunner 同一实现。
 */
public class AsyncUtils extends AsyncTaskRunner {

    /** 主线程回调 */
    public interface UiCallback extends Callback2 {
    }

    public static void run(final String msg, final ThrowingRunnable task, final Callback2 callback) {
        runWithCallback(msg, task, callback);
    }
}
