package com.quarerel.wxautojiafujinderen.model;

import java.io.Serializable;

public class Introduced implements Serializable {

    private String type;
    private String useDes;
    private String usepx;
    private String targetName;
    private String fileSize;
    private String targetUrl;
    private String androidSDK;
    private String androidVersion;
    private String versionName;
    private String auther;
    private String targetVersion;
    private String jobSize;
    private Long createTime;

    public String getAndroidSDK() {
        return androidSDK;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAuther() {
        return auther;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getJobSize() {
        return jobSize;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public String getType() {
        return type;
    }

    public String getUseDes() {
        return useDes;
    }

    public String getUsepx() {
        return usepx;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAndroidSDK(String androidSDK) {
        this.androidSDK = androidSDK;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setJobSize(String jobSize) {
        this.jobSize = jobSize;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUseDes(String useDes) {
        this.useDes = useDes;
    }

    public void setUsepx(String usepx) {
        this.usepx = usepx;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
