package com.quarerel.wxautojiafujinderen.model;

public class RunTime {
    private String days;
    private String maxTime;
    private String minTime;
    private boolean open;
    private String timeType;

    public String getDays() {
        return days;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public String getMinTime() {
        return minTime;
    }

    public String getTimeType() {
        return timeType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }
}
