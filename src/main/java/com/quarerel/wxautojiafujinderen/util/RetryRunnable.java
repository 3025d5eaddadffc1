package com.quarerel.wxautojiafujinderen.util;

public class RetryRunnable implements Runnable {
    public final ServiceRetryCallback owner;

    @Override
    public void run() {
        Logger.logError(Strings.StringDecoder.decode("", ""));
        owner.jobRunner.runSwipes(owner.flag, owner.callback, owner.points,
                owner.jobId, owner.extraInfo, owner.startTime, owner.endTime);
    }

    public RetryRunnable(ServiceRetryCallback owner) {
        this.owner = owner;
    }
}
