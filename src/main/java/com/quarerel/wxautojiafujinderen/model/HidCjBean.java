package com.quarerel.wxautojiafujinderen.model;

public class HidCjBean {

    private String createdAt;

    private String fileurl;

    private String title;

    private String updatedAt;

    private String versionStr;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFileurl() {
        return fileurl;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVersionStr() {
        return versionStr;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVersionStr(String versionStr) {
        this.versionStr = versionStr;
    }
}
