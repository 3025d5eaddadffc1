package com.quarerel.wxautojiafujinderen.services.multiaction;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.quarerel.wxautojiafujinderen.model.JobConditionResult;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.CachedBitmap;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.ScrollCaptureManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import StrHelper.StringDecoder;
import org.greenrobot.eventbus.EventBus;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MultiActionRunner implements ScrollCaptureManager.FrameSink {

    public static final AtomicLong idSequence = new AtomicLong(1L << 61);

    public final RunJobService runJobService;
    public final JobInfo jobInfo;
    public final MultiActionConfig config;
    public final int width;
    public final int height;
    public final long maxRuns;
    public final long cycleIntervalMs;

    public long lastRunTime;
    public int runCount;

    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicBoolean limitWarned = new AtomicBoolean(false);
    public final AtomicBoolean matchWarned = new AtomicBoolean(false);
    public final AtomicBoolean timeoutWarned = new AtomicBoolean(false);

    public volatile CachedBitmap fingerprint;
    public volatile String fingerprintKey;

    public final ExecutorService executor;

    public MultiActionRunner(RunJobService runJobService, JobInfo jobInfo, MultiActionConfig config, int width, int height) {
        this.runJobService = runJobService;
        this.jobInfo = jobInfo;
        this.config = MultiActionConfig.normalize(config);
        this.width = width;
        this.height = height;
        long max = parseLongOrDefault(resolveValue(
                this.config.getMultiActionStopConditionCycNumContentType(),
                this.config.getMultiActionStopConditionCycNumVariableName(),
                this.config.getMultiActionStopConditionCycNum()
        ), 0);
        this.maxRuns = max;
        long intervalSeconds = parseLongOrDefault(resolveValue(
                this.config.getMultiActionStopConditionCycTimeContentType(),
                this.config.getMultiActionStopConditionCycTimeVariableName(),
                this.config.getMultiActionStopConditionCycTime()
        ), 2);
        this.cycleIntervalMs = intervalSeconds > 0 ? intervalSeconds * 1000L : 2000L;

        this.executor = Executors.newSingleThreadExecutor(runnable -> newWorkerThread(runnable));
    }

    public static void runMatchTaskAsync(MultiActionRunner worker, AtomicBoolean holder, List conditions, String key, long timeoutMs, CountDownLatch latch) {
        worker.runMatchTask(holder, conditions, key, timeoutMs, latch);
    }

    public static Thread newWorkerThread(Runnable runnable) {
        Thread thread = new Thread(runnable, StringDecoder.decode("", ""));
        thread.setDaemon(true);
        return thread;
    }

    // Runs the stop conditions on the worker thread and waits at most timeoutMs for the result.
    @Override
    public boolean submit(Bitmap bitmap, long timeoutMs) {
        if (runJobService == null || config == null || bitmap == null || bitmap.isRecycled() || cancelled.get() || timeoutMs <= 0) {
            return false;
        }
        if (maxRuns > 0 && runCount >= maxRuns) {
            if (limitWarned.compareAndSet(false, true)) {
                logMessage(StringDecoder.decode("", "") + maxRuns + StringDecoder.decode("", ""));
            }
            return false;
        }
        long now = System.currentTimeMillis();
        if (lastRunTime > 0 && now - lastRunTime < cycleIntervalMs) {
            return false;
        }
        if (!running.compareAndSet(false, true)) {
            return false;
        }
        runCount += 1;
        lastRunTime = now;
        List<JobOtherConditions> conditions = MultiActionStopChecker.buildConditions(config, 104, StringDecoder.decode("", ""));
        long seed = System.nanoTime();
        for (int i = 0; i < conditions.size(); i++) {
            long id = seed + i;
            conditions.get(i).setTempId(id);
            conditions.get(i).setMatchRoundId(StringDecoder.decode("", "") + id);
        }
        if (conditions.isEmpty()) {
            running.set(false);
            return false;
        }
        boolean hasMatch = containsTriggerType(conditions);
        String key = null;
        if (hasMatch && isSameSize(bitmap)) {
            CachedBitmap cached = CachedBitmap.create(bitmap);
            if (cached != null) {
                fingerprint = cached;
                fingerprintKey = cached.getKey();
                key = fingerprintKey;
            } else if (matchWarned.compareAndSet(false, true)) {
                logMessage(StringDecoder.decode("", ""));
            }
        } else if (hasMatch && matchWarned.compareAndSet(false, true)) {
            logMessage(StringDecoder.decode("", ""));
        }

        CountDownLatch doneLatch = new CountDownLatch(1);
        AtomicBoolean holder = new AtomicBoolean(false);
        String taskKey = key;
        try {
            executor.execute(() -> runMatchTask(holder, conditions, taskKey, timeoutMs, doneLatch));
        } catch (Throwable throwable) {
            String msg = StringDecoder.decode("", "") + (throwable.getMessage() == null ? throwable.getClass().getSimpleName() : throwable.getMessage());
            logMessage(msg);
            releaseFingerprint();
            running.set(false);
            return false;
        }

        long endAt = System.nanoTime() + timeoutMs * 1_000_000L;
        while (!cancelled.get()) {
            long remain = (endAt - System.nanoTime()) / 1_000_000L;
            if (remain > 0) {
                try {
                    if (!doneLatch.await(Math.min(remain, 200), TimeUnit.MILLISECONDS)) {
                        continue;
                    }
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }
            if (doneLatch.getCount() > 0) {
                if (timeoutWarned.compareAndSet(false, true)) {
                    logMessage(StringDecoder.decode("", "") + timeoutMs + StringDecoder.decode("", ""));
                }
                releaseFingerprint();
                return false;
            }
            if (cancelled.get()) {
                return false;
            }
            return holder.get();
        }
        releaseFingerprint();
        return false;
    }

    @Override
    public void cancel() {
        cancelled.set(true);
        running.set(false);
        releaseFingerprint();
        try {
            executor.shutdownNow();
        } catch (Throwable ignored) {
        }
    }

    private void runMatchTask(AtomicBoolean holder, List<JobOtherConditions> conditions, String fingerprintKey, long timeoutMs, CountDownLatch doneLatch) {
        boolean result = false;
        try {
            if (!cancelled.get()) {
                result = runConditions(conditions, fingerprintKey, timeoutMs);
            }
        } catch (Throwable throwable) {
            String msg = StringDecoder.decode("", "") + throwable.getMessage();
            logMessage(msg);
        } finally {
            holder.set(result);
            releaseFingerprint();
            running.set(false);
            doneLatch.countDown();
        }
    }

    public final synchronized void releaseFingerprint() {
        CachedBitmap cached = fingerprint;
        fingerprint = null;
        fingerprintKey = null;
        if (cached != null) {
            cached.release();
        }
    }

    public final boolean runConditions(List<JobOtherConditions> conditions, String fingerprintKey, long timeoutMs) {
        long start = System.nanoTime();
        Map<String, JobConditionResult> results = new HashMap<>();
        for (int i = 0; i < conditions.size(); i++) {
            if (cancelled.get()) {
                return false;
            }
            long remain = timeoutMs - (System.nanoTime() - start) / 1_000_000L;
            if (remain <= 0) {
                logMessage(StringDecoder.decode("", ""));
                break;
            }
            JobOtherConditions condition = conditions.get(i);
            List<JobOtherConditions> batch = new ArrayList<>(1);
            batch.add(condition);
            long requestId = idSequence.incrementAndGet();
            JobInfo tempJobInfo = MultiActionStopChecker.buildStopJobInfo(jobInfo, config, batch, requestId);
            CountDownLatch latch = new CountDownLatch(1);
            HashMap<String, JobConditionResult> partial = new HashMap<>();
            runJobService.registerWaitState(requestId, latch, partial);
            runJobService.markSkipped(requestId);
            try {
                runJobService.handleConditions(batch, tempJobInfo, fingerprintKey);
                long waitMs = Math.min(remain, Math.max((long) 5000, (long) 8000));
                if (!latch.await(waitMs, TimeUnit.MILLISECONDS)) {
                    logMessage(StringDecoder.decode("", ""));
                } else {
                    results.putAll(partial);
                }
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
                return false;
            } catch (Throwable throwable) {
                String msg = StringDecoder.decode("", "") + throwable.getMessage();
                logMessage(msg);
            } finally {
                runJobService.removeWaitState(requestId);
                runJobService.unmarkSkipped(requestId);
            }
        }
        return MultiActionStopChecker.evaluateStopConditions(config, conditions, results, StringDecoder.decode("", ""), getJobId(), getId());
    }

    public final boolean isSameSize(Bitmap bitmap) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        return bitmap.getWidth() == width && bitmap.getHeight() == height;
    }

    public static boolean containsTriggerType(List<JobOtherConditions> conditions) {
        if (conditions == null) {
            return false;
        }
        for (JobOtherConditions condition : conditions) {
            if (condition == null) {
                continue;
            }
            int type = condition.getType();
            if (type == 2002 || type == 2003 || type == 2012 || type == 2007 || type == 2015) {
                return true;
            }
        }
        return false;
    }

    public static long parseLongOrDefault(String value, long defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return (long) Double.parseDouble(value.trim());
        } catch (Exception ignored) {
            return defaultValue;
        }
    }

    public static String resolveValue(int contentType, String variableName, String defaultValue) {
        if (contentType == 2) {
            JobVariables variable = RunJobVariableUtil.getJobVariable(variableName);
            return variable == null ? null : variable.getVcontent();
        }
        return defaultValue;
    }

    public final void logMessage(String message) {
        try {
            RunMessage runMessage = new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + message, getJobId(), getId());
            EventBus.getDefault().post(runMessage);
        } catch (Throwable ignored) {
        }
        Logger.logInfo(StringDecoder.decode("", "") + message);
    }

    public final Long getJobId() {
        return jobInfo == null ? null : jobInfo.getJobId();
    }

    public final Long getId() {
        return jobInfo == null ? null : jobInfo.getId();
    }
}
