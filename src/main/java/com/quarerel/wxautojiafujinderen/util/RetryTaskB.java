package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.util.Strings;

//--- 用于实际执行延迟后的重试。
public class RetryTaskB implements Runnable {
    public final RetryOnResultB owner;

    @Override
    public void run() {
        Logger.logError(Strings.decode("", ""));
        owner.handler.dispatchClicks(owner.flag, owner.callback, owner.steps, owner.startTime, owner.label, owner.delayText, owner.stepId, owner.jobId);
    }
    public RetryTaskB(RetryOnResultB owner) {
        this.owner = owner;
    }
}
