package com.quarerel.wxautojiafujinderen.model;

public class RunJobTime {
    private Long jobId;
    private String jobName;
    private Long time;
    private String timeStr;

    public Long getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public Long getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
