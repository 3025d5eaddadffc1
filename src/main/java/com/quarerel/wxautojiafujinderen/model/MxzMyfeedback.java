package com.quarerel.wxautojiafujinderen.model;

public class MxzMyfeedback {
    private String appname;
    private String chanel;
    private String content;
    private String createdAt;
    private String devide;
    private String os;
    private String title;
    private Integer type;
    private String updatedAt;
    private Long uuid;
    private String version;
    private static final long serialVersionUID = 1L;

    public String getAppname() {
        return appname;
    }

    public String getChanel() {
        return chanel;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDevide() {
        return devide;
    }

    public String getOs() {
        return os;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Long getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDevide(String devide) {
        this.devide = devide;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
