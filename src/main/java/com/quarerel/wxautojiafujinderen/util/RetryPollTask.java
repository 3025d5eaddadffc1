package com.quarerel.wxautojiafujinderen.util;

public class RetryPollTask implements Runnable {

    public final UploadPollCallback pollCallback;
    public final int nextAttempt;

    public RetryPollTask(UploadPollCallback pollCallback, int nextAttempt) {
        this.pollCallback = pollCallback;
        this.nextAttempt = nextAttempt;
    }

    @Override
    public void run() {
        YpFileUploader.pollFor(pollCallback.uploader, pollCallback.preuploadId, nextAttempt);
    }
}
