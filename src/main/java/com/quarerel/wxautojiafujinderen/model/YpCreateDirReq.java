package com.quarerel.wxautojiafujinderen.model;

public class YpCreateDirReq {

    private String name;
    private double parentID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getParentID() {
        return parentID;
    }

    public void setParentID(double parentID) {
        this.parentID = parentID;
    }
}
