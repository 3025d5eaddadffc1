package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class GetPayInfo {

    private String des;

    private Integer orderType;

    private Integer payType;

    private List<Long> renewUuids;

    private String userId;

    public String getDes() {
        return des;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public Integer getPayType() {
        return payType;
    }

    public List<Long> getRenewUuids() {
        return renewUuids;
    }

    public String getUserId() {
        return userId;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setRenewUuids(List<Long> renewUuids) {
        this.renewUuids = renewUuids;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
