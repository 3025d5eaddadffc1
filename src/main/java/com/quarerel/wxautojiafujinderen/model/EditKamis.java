package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class EditKamis {
    private List<Long> kids;
    private String openId;
    private String des;

    public String getDes() {
        return des;
    }

    public List<Long> getKids() {
        return kids;
    }

    public String getOpenId() {
        return openId;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setKids(List<Long> kids) {
        this.kids = kids;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
