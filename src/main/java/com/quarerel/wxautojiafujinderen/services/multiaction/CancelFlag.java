package com.quarerel.wxautojiafujinderen.services.multiaction;

public class CancelFlag {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

}
