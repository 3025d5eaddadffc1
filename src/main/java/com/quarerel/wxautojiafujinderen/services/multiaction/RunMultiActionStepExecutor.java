package com.quarerel.wxautojiafujinderen.services.multiaction;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * 多动作步骤执行器。
 *
 * <p>执行多动作中的子步骤，统计完成、成功和失败次数，并在结束时回调结果。</p>
 */
public class RunMultiActionStepExecutor {

    public final RunJobService service;
    public final JobInfo parentJob;
    public final ResultCallback2 callback;
    public final MultiActionStopChecker monitor;
    public final AtomicBoolean ended = new AtomicBoolean(false);
    public final CancelFlag gate = new CancelFlag();
    public final AtomicInteger inFlight = new AtomicInteger(0);
    public final List<QueuedStep> pendingItems = new ArrayList<>();
    public MultiActionConfig config;
    public List<JobInfo> jobs;
    public int limit = -1;
    public int nextIndex = 0;
    public int finishedCount = 0;
    public int successCount = 0;
    public int failCount = 0;
    public volatile boolean cancelled = false;
    public volatile boolean parallel = false;
    public int queueIndex = 0;
    public JobInfo currentJob;

    public RunMultiActionStepExecutor(RunJobService service, JobInfo parentJob, ResultCallback2 callback) {
        this.service = service;
        this.parentJob = parentJob;
        this.callback = callback;
        this.monitor = new MultiActionStopChecker(service, parentJob, this::onWaitComplete);
    }

    /**
     * 停止检测触发时标记取消并结束执行。
     */
    private void onWaitComplete() {
        cancelled = true;
        gate.cancel();
        finish(true);
    }

    /**
     * 取消执行，清空待执行队列并停止检测。
     */
    public void cancel() {
        cancelled = true;
        boolean all = false;
        synchronized (this) {
            int remaining = pendingItems.size() - queueIndex;
            if (remaining > 0) all = inFlight.addAndGet(-remaining) <= 0;
            pendingItems.clear();
            currentJob = null;
        }
        gate.cancel();
        monitor.cancel();
        if (all) finish(true);
    }

    /**
     * 复制子步骤列表，跳过空项和 numSex 为 1 的步骤。
     */
    public final List<JobInfo> cloneJobs(List<JobInfo> source) {
        List<JobInfo> result = new ArrayList<>();
        if (source == null) {
            return result;
        }
        for (JobInfo item : source) {
            if (item == null) continue;
            if (item.getNumSex() != null && item.getNumSex() == 1) continue;
            JobInfo copy = GsonUtil.fromJson(GsonUtil.toJson(item), JobInfo.class);
            result.add(copy);
        }
        return result;
    }

    /**
     * 只结束一次：输出统计日志，停止检测并回调结果。
     */
    public final void finish(boolean interrupted) {
        if (!ended.compareAndSet(false, true)) return;
        log(StrHelper.StringDecoder.decode("", "") + (interrupted ? StrHelper.StringDecoder.decode("", "") : StrHelper.StringDecoder.decode("", "")) + StrHelper.StringDecoder.decode("", "") + successCount + StrHelper.StringDecoder.decode("", "") + finishedCount + StrHelper.StringDecoder.decode("", "") + failCount + StrHelper.StringDecoder.decode("", "") + nextIndex + StrHelper.StringDecoder.decode("", ""));
        monitor.cancel();
        gate.cancel();
        if (callback != null) {
            MultiActionStatus status = new MultiActionStatus();
            status.setFinished(interrupted);
            status.setEnabled(successCount > 0);
            status.setCount(finishedCount);
            status.setIndex(successCount);
            status.setLimit(failCount);
            callback.onResult(status);
        }
    }

    /**
     * 读取执行次数限制，内容类型为 2 时从变量中取值。
     */
    public final String resolveLimitCount(MultiActionConfig config) {
        if (config == null) {
            return null;
        }
        if (config.getMultiActionLimitCountContentType() == 2) {
            String variableName = config.getMultiActionLimitCountVariableName();
            JobVariables jobVariable = RunJobVariableUtil.getJobVariable(variableName);
            if (jobVariable == null) {
                log(StrHelper.StringDecoder.decode("", "") + variableName + StrHelper.StringDecoder.decode("", ""));
                return null;
            }
            String content = jobVariable.getVcontent();
            if (TextUtils.isEmpty(content)) {
                log(StrHelper.StringDecoder.decode("", "") + variableName + StrHelper.StringDecoder.decode("", ""));
                return null;
            }
            return content;
        }
        return config.getMultiActionLimitCount();
    }

    /**
     * 返回运行模式的显示文本。
     */
    public final String runModeLabel(int runMode) {
        switch (runMode) {
            case 0:
                return StrHelper.StringDecoder.decode("", "");
            case 1:
                return StrHelper.StringDecoder.decode("", "");
            case 2:
                return StrHelper.StringDecoder.decode("", "");
            default:
                return StrHelper.StringDecoder.decode("", "");
        }
    }

    /**
     * 判断步骤的拦截配置中是否含有拦截判断类型。
     */
    public final boolean shouldIntercept(JobInfo job) {
        if (job == null) {
            return false;
        }
        if (TextUtils.isEmpty(job.getStepInterceptConfig())) {
            return false;
        }
        try {
            Gson gson = new Gson();
            List<JobInfo> configs = gson.fromJson(job.getStepInterceptConfig(), new TypeToken<List<JobInfo>>() {
            }.getType());
            if (configs == null || configs.isEmpty()) {
                return false;
            }
            for (JobInfo config : configs) {
                if (config == null || config.getType() == -100) continue;
                if (config.getNumSex() != null && config.getNumSex() == 1) continue;
                if (config.getNumLongThree() == null) continue;
                if (isInterceptType(config.getNumLongThree().intValue())) {
                    return true;
                }
            }
        } catch (Exception e) {
            log(StrHelper.StringDecoder.decode("", ""));
        }
        return false;
    }

    /**
     * 判断拦截配置中的类型值是否为拦截判断类型。
     *
     * @param type 拦截配置中的类型值
     * @return true 表示属于拦截判断类型
     */
    public final boolean isInterceptType(int type) {
        return type == 930 || type == 931 || type == 932
                || type == 933 || type == 934 || type == 935
                || type == 936;
    }

    /**
     * 输出日志并发送运行日志消息。
     */
    public final void log(String text) {
        Logger.logInfo(text);
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, text, parentJob == null ? null : parentJob.getJobId(), parentJob == null ? null : parentJob.getId()));
    }

    /**
     * 判断是否为并行队列中当前执行的步骤。
     */
    public final boolean isCurrent(JobInfo job) {
        return parallel && job != null && currentJob == job;
    }

    /**
     * 子步骤完成回调。
     */
    private void onItemDone(JobInfo job, boolean success) {
        onStepDone(job, success);
    }

    /**
     * 记录子步骤结果，并继续执行下一步或结束。
     */
    public final void onStepDone(JobInfo job, boolean success) {
        boolean current;
        boolean all;
        synchronized (this) {
            current = isCurrent(job);
            finishedCount++;
            if (success) successCount++; else failCount++;
            all = false;
            if (current) currentJob = null;
            if (parallel) all = inFlight.decrementAndGet() <= 0;
        }
        if (parallel) {
            if (current) {
                runQueued();
            }
            if (all) {
                finish(cancelled || monitor.isStopped());
            }
            return;
        }
        runNextSequential();
    }

    /**
     * 解析次数限制，支持固定值或范围内随机值，结果不超过 upperBound；无效时返回 -1。
     */
    public final int parseCount(String raw, int upperBound) {
        if (TextUtils.isEmpty(raw)) {
            return -1;
        }
        try {
            String text = raw.trim();
            if (text.contains(StrHelper.StringDecoder.decode("", "")) || text.contains(StrHelper.StringDecoder.decode("", "")) || text.contains(StrHelper.StringDecoder.decode("", ""))) {
                String[] parts = text.split(StrHelper.StringDecoder.decode("", ""));
                int low = parts.length > 0 ? Integer.parseInt(parts[0].trim()) : 1;
                int high = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : upperBound;
                if (high < low) {
                    int temp = low;
                    low = high;
                    high = temp;
                }
                if (high <= 0) {
                    return -1;
                }
                int min = Math.max(1, low);
                int max = high;
                return Math.min(min + new Random().nextInt(max - min + 1), upperBound);
            }
            int count = Integer.parseInt(text.trim());
            return count <= 0 ? -1 : Math.min(count, upperBound);
        } catch (Exception unused) {
            log(StrHelper.StringDecoder.decode("", ""));
            return -1;
        }
    }

    /**
     * 提交子步骤执行，不可执行时按失败处理。
     */
    public final void dispatchStep(JobInfo job, int index, boolean addNewTask) {
        if (job == null || job.getType() == 70) {
            log(StrHelper.StringDecoder.decode("", ""));
            onStepDone(job, false);
            return;
        }
        if (!isSupportedType(job.getType())) {
            log(StrHelper.StringDecoder.decode("", "") + job.getType() + StrHelper.StringDecoder.decode("", ""));
            onStepDone(job, false);
            return;
        }
        try {
            MultiActionTrigger copy = new MultiActionTrigger(parentJob, job, index, this::onItemDone);
            if (addNewTask) {
                service.dispatchStep(copy);
            } else {
                service.resumeJob(copy);
            }
        } catch (Exception e) {
            service.removeJob(job.getId());
            log(StrHelper.StringDecoder.decode("", ""));
            onStepDone(job, false);
        }
    }

    /**
     * 判断指定的多动作步骤类型是否当前多动作运行器支持执行。
     *
     * @param type 步骤类型值
     * @return true 表示可执行；false 表示会跳过该步骤
     */
    public static boolean isSupportedType(int type) {
        return type != 31 && type != 34 && type != 70;
    }

    /**
     * 串行模式下执行下一个子步骤，满足结束条件时结束。
     */
    public final void runNextSequential() {
        if (cancelled) {
            log(StrHelper.StringDecoder.decode("", ""));
            finish(true);
            return;
        }
        if (monitor.isStopped()) {
            log(StrHelper.StringDecoder.decode("", ""));
            finish(true);
            return;
        }
        if (limit > 0) {
            int count = config.isMultiActionCountOnlySuccess() ? successCount : finishedCount;
            if (count >= limit) {
                log(StrHelper.StringDecoder.decode("", "") + limit + StrHelper.StringDecoder.decode("", ""));
                finish(false);
                return;
            }
        }
        if (nextIndex >= jobs.size()) {
            log(StrHelper.StringDecoder.decode("", "") + nextIndex + StrHelper.StringDecoder.decode("", "") + jobs.size() + StrHelper.StringDecoder.decode("", ""));
            finish(false);
            return;
        }
        JobInfo item = jobs.get(nextIndex);
        int index = nextIndex;
        nextIndex++;
        log(StrHelper.StringDecoder.decode("", "") + index + StrHelper.StringDecoder.decode("", ""));
        dispatchStep(item, index, false);
    }

    /**
     * 并行模式下依次执行队列中的下一个子步骤。
     */
    public final synchronized void runQueued() {
        if (!parallel || currentJob != null || ended.get()) {
            return;
        }
        if (cancelled || monitor.isStopped()) {
            return;
        }
        if (queueIndex >= pendingItems.size()) {
            return;
        }
        QueuedStep queuedStep = pendingItems.get(queueIndex);
        queueIndex++;
        currentJob = queuedStep == null ? null : queuedStep.job;
        dispatchStep(queuedStep == null ? null : queuedStep.job, queuedStep == null ? -1 : queuedStep.index, false);
    }

    /**
     * 并行模式：有拦截步骤时逐个执行，否则全部同时提交。
     */
    public final void startParallel() {
        pendingItems.clear();
        queueIndex = 0;
        currentJob = null;
        int total = limit > 0 ? Math.min(limit, jobs.size()) : jobs.size();
        List<QueuedStep> toDispatch = new ArrayList<>();
        int accepted = 0;
        boolean hasIntercept = false;
        for (int i = 0; i < jobs.size() && accepted < total; i++) {
            if (cancelled || monitor.isStopped()) {
                break;
            }
            JobInfo item = jobs.get(i);
            if (item == null || item.getType() == 70) {
                log(StrHelper.StringDecoder.decode("", ""));
                continue;
            }
            if (!isSupportedType(item.getType())) {
                log(StrHelper.StringDecoder.decode("", "") + item.getType() + StrHelper.StringDecoder.decode("", ""));
                continue;
            }
            accepted++;
            if (shouldIntercept(item)) {
                hasIntercept = true;
            }
            toDispatch.add(new QueuedStep(item, i));
        }
        if (hasIntercept) {
            inFlight.addAndGet(toDispatch.size());
            pendingItems.addAll(toDispatch);
            runQueued();
        } else {
            inFlight.addAndGet(toDispatch.size());
            for (QueuedStep queuedStep : toDispatch) {
                dispatchStep(queuedStep.job, queuedStep.index, true);
            }
        }
        if (accepted == 0) {
            finish(cancelled || monitor.isStopped());
        }
    }

    /**
     * 解析多动作配置并开始执行。
     */
    public void start() {
        config = MultiActionConfig.fromJson(parentJob == null ? null : parentJob.getMultiActionConfig());
        jobs = cloneJobs(config.getMultiActionJobInfoList());
        log(StrHelper.StringDecoder.decode("", "") + runModeLabel(config.getMultiActionRunMode()) + StrHelper.StringDecoder.decode("", "") + jobs.size() + StrHelper.StringDecoder.decode("", "") + (parentJob == null ? StrHelper.StringDecoder.decode("", "") : parentJob.getCycleNum()));
        if (config.getMultiActionRunMode() == 2) {
            Collections.shuffle(jobs);
        }
        parallel = config.getMultiActionRunMode() == 1;
        limit = parseCount(resolveLimitCount(config), jobs.size());
        monitor.start(config);
        if (jobs.isEmpty()) {
            log(StrHelper.StringDecoder.decode("", ""));
            finish(false);
            return;
        }
        if (monitor.isStopped()) {
            log(StrHelper.StringDecoder.decode("", ""));
            finish(true);
            return;
        }
        if (parallel) {
            startParallel();
        } else {
            runNextSequential();
        }
    }

    /**
     * 子动作完成结果回调。
     */
    public interface ResultCallback2 {
        /**
         * 接收执行结果。
         */
        void onResult(MultiActionStatus status);
    }

    public static class QueuedStep {
        public JobInfo job;
        public int index;

        public QueuedStep(JobInfo job, int index) {
            this.job = job;
            this.index = index;
        }
    }
}
