package com.quarerel.wxautojiafujinderen.util;

public class TaskSnapshot {
    public int sentCount;
    public int failCount;
    public int skipCount;
    public int retryCount;
    public long elapsedMillis;
    public double ratio;

    public TaskSnapshot(int sentCount, int failCount, int skipCount, int retryCount, long elapsedMillis, double ratio) {
        this.sentCount = sentCount;
        this.failCount = failCount;
        this.skipCount = skipCount;
        this.retryCount = retryCount;
        this.elapsedMillis = elapsedMillis;
        this.ratio = ratio;
    }

    @Override
    public String toString() {
        return StrHelper.StringDecoder.decode("", "") + sentCount
                + StrHelper.StringDecoder.decode("", "") + failCount
                + StrHelper.StringDecoder.decode("", "") + skipCount
                + StrHelper.StringDecoder.decode("", "") + retryCount
                + StrHelper.StringDecoder.decode("", "") + elapsedMillis
                + StrHelper.StringDecoder.decode("", "") + ratio + "";
    }
}
