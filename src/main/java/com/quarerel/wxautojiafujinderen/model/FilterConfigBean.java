package com.quarerel.wxautojiafujinderen.model;

public class FilterConfigBean {
    Long jobid;
    String timestart;
    String timeend;
    String keyword;
    Long stepid;
    boolean conditiontype;
    boolean ordertype;
    boolean lookjk;
    boolean lookbl;
    String jobname;
    String stepname;
    boolean lookjob;



    public Long getJobid() {
        return jobid;
    }

    public String getJobname() {
        return jobname;
    }

    public String getKeyword() {
        return keyword;
    }

    public Long getStepid() {
        return stepid;
    }

    public String getStepname() {
        return stepname;
    }

    public String getTimeend() {
        return timeend;
    }

    public String getTimestart() {
        return timestart;
    }

    public boolean isConditiontype() {
        return conditiontype;
    }

    public boolean isLookbl() {
        return lookbl;
    }

    public boolean isLookjk() {
        return lookjk;
    }

    public boolean isLookjob() {
        return lookjob;
    }

    public boolean isOrdertype() {
        return ordertype;
    }

    public void setConditiontype(boolean conditiontype) {
        this.conditiontype = conditiontype;
    }

    public void setJobid(Long jobid) {
        this.jobid = jobid;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLookbl(boolean lookbl) {
        this.lookbl = lookbl;
    }

    public void setLookjk(boolean lookjk) {
        this.lookjk = lookjk;
    }

    public void setLookjob(boolean lookjob) {
        this.lookjob = lookjob;
    }

    public void setOrdertype(boolean ordertype) {
        this.ordertype = ordertype;
    }

    public void setStepid(Long stepid) {
        this.stepid = stepid;
    }

    public void setStepname(String stepname) {
        this.stepname = stepname;
    }

    public void setTimeend(String timeend) {
        this.timeend = timeend;
    }

    public void setTimestart(String timestart) {
        this.timestart = timestart;
    }
}
