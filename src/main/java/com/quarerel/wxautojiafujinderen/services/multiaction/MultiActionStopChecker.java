package com.quarerel.wxautojiafujinderen.services.multiaction;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.JobConditionResult;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.ConditionExpressionUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

/**
 * 多动作的停止条件检测：按间隔截屏判定停止条件，满足时回调 onStop
 */
public class MultiActionStopChecker {

    public final RunJobService service;
    public final JobInfo parentJob;
    public final Runnable onStop;
    public volatile boolean stopped;
    public volatile boolean cancelled;
    public MultiActionRunner runner;
    public Thread thread;

    public MultiActionStopChecker(RunJobService service, JobInfo parentJob, Runnable onStop) {
        this.service = service;
        this.parentJob = parentJob;
        this.onStop = onStop;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void start(MultiActionConfig config) {
        if (service == null || buildConditions(config, 104, StringDecoder.decode("", "")).isEmpty()) {
            return;
        }
        runner = new MultiActionRunner(service, parentJob, config, DeviceUtils.getScreenWidth(true), DeviceUtils.getScreenHeight(true));
        thread = new Thread(this::loop);
        thread.setDaemon(true);
        thread.start();
    }

    public final void loop() {
        while (!cancelled && !stopped) {
            final Bitmap[] frame = new Bitmap[1];
            final CountDownLatch latch = new CountDownLatch(1);
            service.capture(null, new BitmapResultListener() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    frame[0] = bitmap;
                    latch.countDown();
                }

                @Override
                public void onError(String message) {
                    latch.countDown();
                }
            });
            try {
                latch.await(5, TimeUnit.SECONDS);
                if (frame[0] != null && !cancelled && runner.submit(frame[0], 10000)) {
                    stopped = true;
                    onStop.run();
                    return;
                }
                Thread.sleep(Math.max(200L, runner.cycleIntervalMs));
            } catch (InterruptedException e) {
                return;
            } finally {
                if (frame[0] != null && !frame[0].isRecycled()) {
                    frame[0].recycle();
                }
            }
        }
    }

    public void cancel() {
        cancelled = true;
        if (runner != null) {
            runner.cancel();
        }
        if (thread != null) {
            thread.interrupt();
        }
    }

    /** 复制启用的停止条件并标上来源 */
    public static List<JobOtherConditions> buildConditions(MultiActionConfig config, int fromType, String tag) {
        List<JobOtherConditions> result = new ArrayList<>();
        if (config == null || config.getMultiActionStopConditions() == null) {
            return result;
        }
        for (JobOtherConditions condition : config.getMultiActionStopConditions()) {
            if (condition == null || condition.getJinyong() != 0) {
                continue;
            }
            JobOtherConditions copy = GsonUtil.fromJson(GsonUtil.toJson(condition), JobOtherConditions.class);
            copy.setFromType(fromType);
            copy.setStepDes(TextUtils.isEmpty(copy.getStepDes()) ? tag : copy.getStepDes());
            result.add(copy);
        }
        return result;
    }

    /** 一次检测用的临时步骤：id 为请求 id，条件为本批条件 */
    public static JobInfo buildStopJobInfo(JobInfo jobInfo, MultiActionConfig config, List<JobOtherConditions> batch, long requestId) {
        JobInfo info = new JobInfo();
        info.setId(requestId);
        info.setJobId(jobInfo == null ? null : jobInfo.getJobId());
        info.setType(jobInfo == null ? 27 : jobInfo.getType());
        info.setDesSex(jobInfo == null ? null : jobInfo.getDesSex());
        info.setOtherConditions(GsonUtil.toJson(batch));
        return info;
    }

    /** 停止条件是否成立：配置了组合表达式按表达式，否则全部成立（或任一成立） */
    public static boolean evaluateStopConditions(MultiActionConfig config, List<JobOtherConditions> conditions,
                                                 Map<String, JobConditionResult> results, String tag, Long jobId, Long id) {
        Map<String, JobConditionResult> byPosition = new HashMap<>();
        for (int i = 0; i < conditions.size(); i++) {
            String prefix = String.valueOf(conditions.get(i).getTempId());
            for (Map.Entry<String, JobConditionResult> entry : results.entrySet()) {
                if (entry.getKey().startsWith(prefix)) {
                    byPosition.put(String.valueOf(i + 1), entry.getValue());
                    break;
                }
            }
        }
        boolean stop;
        String area = config.getMultiActionStopConditionArea();
        if (!TextUtils.isEmpty(area)) {
            stop = ConditionExpressionUtil.evaluateCondition(byPosition, area);
        } else if (config.isMultiActionStopConditionType()) {
            stop = !byPosition.isEmpty() && byPosition.size() == conditions.size();
            for (JobConditionResult r : byPosition.values()) {
                stop &= r.isResult();
            }
        } else {
            stop = false;
            for (JobConditionResult r : byPosition.values()) {
                stop |= r.isResult();
            }
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, tag + stop, jobId, id));
        return stop;
    }
}
