package com.quarerel.wxautojiafujinderen.model;

import StrHelper.StringDecoder;

public class JobSimple {

    public static final int openwin = 301;

    public static final int REFRESH_MSG = 302;

    public static final int REFRESH_TIME = 303;

    public static final int REFRESH_JOB = 312;

    //消息类型
    private int type;

    //消息内容
    private String msg;

    //任务ID
    private Long jobId;

    public JobSimple() {
    }

    public JobSimple(int type) {
        this.type = type;
    }

    public JobSimple(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public Long getJobId() {
        return jobId;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + jobId +
            StringDecoder.decode("", "") + type +
            StringDecoder.decode("", "") + msg +
            "'}";
    }
}
