package com.quarerel.wxautojiafujinderen.services.multiaction;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * MultiActionRunner runtime helper.
 */
public final class WorkerRunnable implements Runnable {
    public final MultiActionRunner worker;
    public final AtomicBoolean flag;
    public final List items;
    public final String tag;
    public final long timeoutMs;
    public final CountDownLatch latch;

    public WorkerRunnable(MultiActionRunner worker, AtomicBoolean flag, List items, String tag, long timeoutMs, CountDownLatch latch) {
        this.worker = worker;
        this.flag = flag;
        this.items = items;
        this.tag = tag;
        this.timeoutMs = timeoutMs;
        this.latch = latch;
    }

    @Override
    public final void run() {
        MultiActionRunner.runMatchTaskAsync(worker, flag, items, tag, timeoutMs, latch);
    }
}
