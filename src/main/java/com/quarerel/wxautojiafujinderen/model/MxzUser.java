package com.quarerel.wxautojiafujinderen.model;

public class MxzUser {
    private Integer apknum;
    private Double apknumDecimal;
    private String content;
    private String createdAt;
    private String email;
    private String figureurl;
    private Long flowAvailable;
    private String nickname;
    private String openId;
    private String phone;
    private Long savetime;
    private Integer status;
    private Integer ulevel;
    private String unionid;
    private String uniqueCode;
    private String updatedAt;
    private Long uuid;
    private String wxopenid;

    public Integer getApknum() {
        return apknum;
    }

    public Double getApknumDecimal() {
        return apknumDecimal;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public Long getFlowAvailable() {
        return flowAvailable;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhone() {
        return phone;
    }

    public Long getSavetime() {
        return savetime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getUlevel() {
        return ulevel;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Long getUuid() {
        return uuid;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setApknum(Integer apknum) {
        this.apknum = apknum;
    }

    public void setApknumDecimal(Double apknumDecimal) {
        this.apknumDecimal = apknumDecimal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public void setFlowAvailable(Long flowAvailable) {
        this.flowAvailable = flowAvailable;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSavetime(Long savetime) {
        this.savetime = savetime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUlevel(Integer ulevel) {
        this.ulevel = ulevel;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }
}
