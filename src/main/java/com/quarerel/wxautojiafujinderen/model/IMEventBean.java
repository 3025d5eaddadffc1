package com.quarerel.wxautojiafujinderen.model;

public class IMEventBean {

    private int type;

    public IMEventBean(int type) {
        this.type = type;
    }

    public IMEventBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
