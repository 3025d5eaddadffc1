package com.quarerel.wxautojiafujinderen.model;

public class SwSet {

    private String appid;
    private String appzs;

    public String getAppid() {
        return appid;
    }

    public String getAppzs() {
        return appzs;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAppzs(String appzs) {
        this.appzs = appzs;
    }
}
