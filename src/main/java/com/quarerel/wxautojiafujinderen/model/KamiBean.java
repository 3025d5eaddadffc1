package com.quarerel.wxautojiafujinderen.model;

public class KamiBean {
    private static final long serialVersionUID = 1L;
    private Long apkid;
    private String apkkey;
    private String createdAt;
    private String des;
    private Long id;
    private Long initday;
    private String openId;
    private Long outtime;
    private Integer pageNum;
    private Integer pageSize;
    private Long status;
    private String uid;
    private String updatedAt;

    public Long getApkid() {
        return apkid;
    }

    public String getApkkey() {
        return apkkey;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDes() {
        return des;
    }

    public Long getId() {
        return id;
    }

    public Long getInitday() {
        return initday;
    }

    public String getOpenId() {
        return openId;
    }

    public Long getOuttime() {
        return outtime;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setApkid(Long apkid) {
        this.apkid = apkid;
    }

    public void setApkkey(String apkkey) {
        this.apkkey = apkkey;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInitday(Long initday) {
        this.initday = initday;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOuttime(Long outtime) {
        this.outtime = outtime;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
