package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import com.quarerel.wxautojiafujinderen.util.Strings;

//--- 用于处理ClickSteps操作完成后的回调（如果配置了延迟则延迟后再执行）。
public class RetryOnResultB implements ResultCallback2 {
    public final ConditionsHandler handler;
    public final String delayText;
    public final boolean flag;
    public final ResultCallback2 callback;
    public final List steps;
    public final Long startTime;
    public final String label;
    public final Long stepId;
    public final Long jobId;

    @Override
    public void onResult(String result) {
        if (TextUtils.isEmpty(delayText)) {
            handler.dispatchClicks(flag, callback, steps, startTime, label, delayText, stepId, jobId);
        } else {
            Long delay = DurationUtils.parseDurationString(delayText);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,  Strings.decode("", "") + delay + Strings.decode("", ""), jobId, stepId));
            if (MyApplication.getInstance().getJobService() != null) {
                if (MyApplication.getInstance().getJobService().jobStarting != null) {
                    MyApplication.getInstance().getJobService().jobStarting.schedule(new RetryTaskB(this), delay, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    public RetryOnResultB(ConditionsHandler conditionsHandler, String delayText, boolean flag, ResultCallback2 callback, List steps, Long startTime, String label, Long stepId, Long jobId) {
        this.handler=conditionsHandler;
        this.delayText=delayText;
        this.flag=flag;
        this.callback=callback;
        this.steps=steps;
        this.startTime=startTime;
        this.label=label;
        this.stepId=stepId;
        this.jobId=jobId;
    }
}
