package com.quarerel.wxautojiafujinderen.model;

import com.google.gson.annotations.SerializedName;

public class MxzPayRepo {
    private String createdAt;
    private String des;
    private String deviceid;
    private Long money;
    private String openId;
    private String orderNo;
    @SerializedName("out")
    private boolean isOut;
    private Long outTime;
    private Integer pageNum;
    private Integer pageSize;
    private String payTime;
    private Integer period;
    private Integer status;
    private Integer type;
    private Integer unbindNum;
    private String updatedAt;
    private String userDes;
    private Long uuid;
    private static final long serialVersionUID = 1L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDes() {
        return des;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public Long getMoney() {
        return money;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getOutTime() {
        return outTime;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPayTime() {
        return payTime;
    }

    public Integer getPeriod() {
        return period;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUnbindNum() {
        return unbindNum;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserDes() {
        return userDes;
    }

    public Long getUuid() {
        return uuid;
    }

    public boolean isOut() {
        return this.isOut;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setMoney(Long money) {
        this.money = money;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOut(boolean isOut) {
        this.isOut = isOut;
    }

    public void setOutTime(Long outTime) {
        this.outTime = outTime;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnbindNum(Integer unbindNum) {
        this.unbindNum = unbindNum;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserDes(String userDes) {
        this.userDes = userDes;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }
}
