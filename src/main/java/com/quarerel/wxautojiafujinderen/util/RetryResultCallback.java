package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RetryResultCallback implements ResultCallback3 {
    public final JobRunner jobRunner;
    public final String extraInfo;
    public final boolean flag;
    public final ResultCallback3 callback;
    public final List points;
    public final Long jobId;
    public final Long startTime;
    public final Long endTime;

    @Override
    public void onResult(int sequence) {
        if (TextUtils.isEmpty(extraInfo)) {
            jobRunner.runSwipes(flag, callback, points,
                    jobId, extraInfo, startTime, endTime);
            return;
        }
        final Long delay = DurationUtils.parseDurationString(extraInfo);
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                Strings.StringDecoder.decode("", "")
                        + delay
                        + Strings.StringDecoder.decode("", ""), endTime, startTime));
        // 通过ScheduledExecutorService来调度延迟任务
        if (MyApplication.getInstance().getJobService() == null ||
                MyApplication.getInstance().getJobService().executor == null) {
            return;
        }
        MyApplication.getInstance().getJobService().executor.schedule(new RetryTaskJ(this), delay, TimeUnit.MILLISECONDS);
    }

    public RetryResultCallback(
            JobRunner jobRunner,
            String extraInfo,
            boolean flag,
            ResultCallback3 callback,
            List points,
            Long jobId,
            Long startTime,
            Long endTime
    ) {
        this.jobRunner = jobRunner;
        this.extraInfo = extraInfo;
        this.flag = flag;
        this.callback = callback;
        this.points = points;
        this.jobId = jobId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
