package com.quarerel.wxautojiafujinderen.model;

public class UploadFileReq {
    Double code;
    String diypath;
    String diyzip;
    String fileName;
    String msg;
    String url;
    Long uuid;

    public Double getCode() {
        return code;
    }

    public String getDiypath() {
        return diypath;
    }

    public String getDiyzip() {
        return diyzip;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public Long getUuid() {
        return uuid;
    }

    public void setCode(Double code) {
        this.code = code;
    }

    public void setDiypath(String diypath) {
        this.diypath = diypath;
    }

    public void setDiyzip(String diyzip) {
        this.diyzip = diyzip;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }
}
