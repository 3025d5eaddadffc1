package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.util.Strings;

/**
 * 重试任务处理器
 * 用于处理延迟后重新分发点击操作
 */
public class RetryTaskA implements Runnable {
    public final RetryOnResultA owner;

    @Override
    public void run() {
        Logger.logError(Strings.decode("", ""));
        owner.handler.dispatchClicks(owner.flag, owner.callback, owner.steps, owner.startTime, owner.label, owner.delayText, owner.stepId, owner.jobId);
    }

    public RetryTaskA(RetryOnResultA owner) {
        this.owner = owner;
    }
}
