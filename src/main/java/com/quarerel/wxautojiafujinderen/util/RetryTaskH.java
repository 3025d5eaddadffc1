package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.util.Strings;

//--- 用于实际执行延迟后的重试。
public class RetryTaskH implements Runnable {
    public final RetryOnResultH owner;

    @Override
    public void run() {
        Logger.logError(Strings.decode("", ""));
        owner.handler.runSwipesOnSteps(owner.flag, owner.callback, owner.steps, owner.startTime, owner.delayText, owner.stepId, owner.jobId);
    }
    public RetryTaskH(RetryOnResultH owner) {
        this.owner = owner;
    }
}
