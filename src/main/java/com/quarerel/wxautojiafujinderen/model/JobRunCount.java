package com.quarerel.wxautojiafujinderen.model;

public class JobRunCount {
    private Long jobId;

    private int runCount;

    public JobRunCount(Long jobId, int runCount) {
        this.jobId = jobId;
        this.runCount = runCount;
    }

    public JobRunCount() {
    }

    public Long getJobId() {
        return jobId;
    }

    public int getRunCount() {
        return runCount;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setRunCount(int runCount) {
        this.runCount = runCount;
    }
}
