package com.quarerel.wxautojiafujinderen.model;

public class JobDesSel {

    private String des;
    private int position;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
