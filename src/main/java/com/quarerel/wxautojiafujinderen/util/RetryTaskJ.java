package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.util.Strings;

//--- 用于实际执行延迟后的重试。
public class RetryTaskJ implements Runnable {
    public final RetryResultCallback owner;

    @Override
    public void run() {
        Logger.logError(Strings.decode("", ""));
        owner.jobRunner.runSwipes(owner.flag, owner.callback, owner.points, owner.jobId, owner.extraInfo, owner.startTime, owner.endTime);
    }
    public RetryTaskJ(RetryResultCallback owner) {
        this.owner = owner;
    }
}
