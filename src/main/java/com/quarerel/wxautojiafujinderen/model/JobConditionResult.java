package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class JobConditionResult {

    private boolean result;
    private Long jobinfoid;
    private Long roundToken;
    private JobPointCenter point;
    private List<JobPointCenter> pointList;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Long getJobinfoid() {
        return jobinfoid;
    }

    public void setJobinfoid(Long jobinfoid) {
        this.jobinfoid = jobinfoid;
    }

    public Long getRoundToken() {
        return roundToken;
    }

    public void setRoundToken(Long roundToken) {
        this.roundToken = roundToken;
    }

    public JobPointCenter getPoint() {
        return point;
    }

    public void setPoint(JobPointCenter point) {
        this.point = point;
    }

    public List<JobPointCenter> getPointList() {
        return pointList;
    }

    public void setPointList(List<JobPointCenter> pointList) {
        this.pointList = pointList;
    }
}
