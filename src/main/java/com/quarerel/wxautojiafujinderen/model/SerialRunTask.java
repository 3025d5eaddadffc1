package com.quarerel.wxautojiafujinderen.model;

public class SerialRunTask {

    private JobInfo jobInfo;
    private JobOtherConditions jobOtherConditions;
    private long createTime = System.currentTimeMillis();
    private int type;


    public long getCreateTime() {
        return createTime;
    }

    public JobInfo getJobInfo() {
        return jobInfo;
    }

    public JobOtherConditions getJobOtherConditions() {
        return jobOtherConditions;
    }

    public int getType() {
        return type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setJobInfo(JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    public void setJobOtherConditions(JobOtherConditions jobOtherConditions) {
        this.jobOtherConditions = jobOtherConditions;
    }

    public void setType(int type) {
        this.type = type;
    }
}
