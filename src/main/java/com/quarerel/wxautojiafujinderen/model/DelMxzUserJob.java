package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class DelMxzUserJob {

    private String openId;
    private List<Long> uuid;

    public String getOpenId() {
        return openId;
    }

    public List<Long> getUuid() {
        return uuid;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUuid(List<Long> uuid) {
        this.uuid = uuid;
    }
}
