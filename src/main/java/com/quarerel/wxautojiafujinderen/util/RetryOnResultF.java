package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import com.quarerel.wxautojiafujinderen.util.Strings;

//--- 用于处理 ClickPoints 操作完成后的回调（如果配置了延迟则延迟后再执行）。
public class RetryOnResultF implements ResultCallback2 {
    public final ConditionsHandler handler;
    public final String delayText;
    public final boolean flag;
    public final ResultCallback2 callback;
    public final int count;
    public final double scale;
    public final List points;
    public final Long startTime;
    public final Long stepId;
    public final Long jobId;

    @Override
    public void onResult(String result) {
        boolean paused = MyApplication.getInstance().getJobService() != null?MyApplication.getInstance().getJobService().paused:false;
        boolean cancelled = MyApplication.getInstance().getJobService() != null?MyApplication.getInstance().getJobService().scheduler == null:false;
        if (!paused && !cancelled) {
            Logger.logError(Strings.decode("", ""));
            if (TextUtils.isEmpty(delayText)) {
                handler.clickPoints(flag, callback, count, scale, points, startTime, delayText, stepId, jobId);
            } else {
                Long delay = DurationUtils.parseDurationString(delayText);
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,  Strings.decode("", "") + delay + Strings.decode("", ""), jobId, stepId));
                if (MyApplication.getInstance().getJobService() != null) {
                    if (MyApplication.getInstance().getJobService().jobStarting != null) {
                        MyApplication.getInstance().getJobService().jobStarting.schedule(new RetryTaskF(this), delay, TimeUnit.MILLISECONDS);
                    }
                }
            }
        } else {
            Logger.logInfo(Strings.decode("", ""));
        }
    }

    public RetryOnResultF(ConditionsHandler conditionsHandler, String delayText, boolean flag, ResultCallback2 callback, int count, double scale, List points, Long startTime, Long stepId, Long jobId) {
        this.handler=conditionsHandler;
        this.delayText=delayText;
        this.flag=flag;
        this.callback=callback;
        this.count=count;
        this.scale=scale;
        this.points=points;
        this.startTime=startTime;
        this.stepId=stepId;
        this.jobId=jobId;
    }
}
