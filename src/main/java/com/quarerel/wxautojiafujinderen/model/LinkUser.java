package com.quarerel.wxautojiafujinderen.model;

public class LinkUser {

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
