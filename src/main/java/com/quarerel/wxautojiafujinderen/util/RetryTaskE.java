package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.util.Strings;

//--- 用于实际执行延迟后的重试。
public class RetryTaskE implements Runnable {
    public final RetryOnResultE owner;

    @Override
    public void run() {
        Logger.logError(Strings.decode("", ""));
        owner.handler.clickPoints(owner.flag, owner.callback, owner.count, owner.scale, owner.points, owner.startTime, owner.delayText, owner.stepId, owner.jobId);
    }
    public RetryTaskE(RetryOnResultE owner) {
        this.owner = owner;
    }
}
