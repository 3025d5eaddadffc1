package com.quarerel.wxautojiafujinderen.model;

public class ADInfo {

    private Long time;
    private String timeStr;
    private int type;

    public ADInfo(Long time, int type) {
        this.time = time;
        this.type = type;
    }

    public ADInfo() {
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
