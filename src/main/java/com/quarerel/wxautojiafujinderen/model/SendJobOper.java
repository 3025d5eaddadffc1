package com.quarerel.wxautojiafujinderen.model;

public class SendJobOper {
    private long jobId;

    private String jobName;

    private String operType;

    public long getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getOperType() {
        return operType;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }
}
