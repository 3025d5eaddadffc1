package com.quarerel.wxautojiafujinderen.model;

public class MarketSaveBean {

    String targetName;
    String targetUrl;
    String useDes;
    String targetVersion;

    public String getTargetName() {
        return targetName;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public String getUseDes() {
        return useDes;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public void setUseDes(String useDes) {
        this.useDes = useDes;
    }
}
