package com.quarerel.wxautojiafujinderen.model;

import v3.StringDecoder;

public class RunMessage {

    public static final int RUN_TIP = 800;
    public static final Integer CHANGE_STATE = RUN_TIP + 1;
    public static final Integer LOG = RUN_TIP + 2;
    public static final Integer  CHANGE_UI_STATE = RUN_TIP + 3;
    public static final Integer  STOP_CAMARE = RUN_TIP + 4;
    public static final Integer  START_CAMARE = RUN_TIP + 5;
    public static final Integer  START_TIEBIAN = RUN_TIP + 6;
    public static final Integer  RUN_STATUS = RUN_TIP + 7;
    public static final Integer  RUN_TIP_INDEX = RUN_TIP + 8;
    public static final Integer  CHANGE_SCREEN_VIEW = RUN_TIP + 9;

    private Integer type;

    private String indexText;

    private String msg;

    private long delay;

    private int index;

    private boolean isStop;

    private boolean forceLog;

    private Long jobId;

    private Long jobInfoId;

    private String mykey;

    public RunMessage(Integer type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public RunMessage(Integer type, String msg, Long jobId, Long jobInfoId) {
        this.type = type;
        this.msg = msg;
        this.jobId = jobId;
        this.jobInfoId = jobInfoId;
    }

    public RunMessage(Integer type, String msg, Long jobId, Long jobInfoId,String mykey) {
        this.type = type;
        this.msg = msg;
        this.jobId = jobId;
        this.jobInfoId = jobInfoId;
        this.mykey = mykey;
    }

    public RunMessage(Integer type, String msg, Long jobId, Long jobInfoId,int index) {
        this.type = type;
        this.msg = msg;
        this.jobId = jobId;
        this.jobInfoId = jobInfoId;
        this.index = index;
    }

    public RunMessage(Integer type, boolean isStop) {
        this.type = type;
        this.isStop = isStop;
    }

    public RunMessage(Integer type) {
        this.type = type;
    }

    public long getDelay() {
        return delay;
    }

    public int getIndex() {
        return index;
    }

    public String getIndexText() {
        return indexText;
    }

    public Long getJobId() {
        return jobId;
    }

    public Long getJobInfoId() {
        return jobInfoId;
    }

    public String getMsg() {
        return msg;
    }

    public String getMykey() {
        return mykey;
    }

    public Integer getType() {
        return type;
    }

    public boolean isForceLog() {
        return forceLog;
    }

    public boolean isStop() {
        return isStop;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setForceLog(boolean forceLog) {
        this.forceLog = forceLog;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIndexText(String indexText) {
        this.indexText = indexText;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setJobInfoId(Long jobInfoId) {
        this.jobInfoId = jobInfoId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMykey(String mykey) {
        this.mykey = mykey;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + msg + '\'' + StringDecoder.decode("", "") + delay + StringDecoder.decode("", "") + isStop + '}';
    }
}
