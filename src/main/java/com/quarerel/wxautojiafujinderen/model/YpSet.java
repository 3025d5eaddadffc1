package com.quarerel.wxautojiafujinderen.model;

public class YpSet {

    private String appid;
    private String appzs;
    private String url;
    private double fileID;
    private double dirID;
    private int ys;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppzs() {
        return appzs;
    }

    public void setAppzs(String appzs) {
        this.appzs = appzs;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getFileID() {
        return fileID;
    }

    public void setFileID(double fileID) {
        this.fileID = fileID;
    }

    public double getDirID() {
        return dirID;
    }

    public void setDirID(double dirID) {
        this.dirID = dirID;
    }

    public int getYs() {
        return ys;
    }

    public void setYs(int ys) {
        this.ys = ys;
    }
}
