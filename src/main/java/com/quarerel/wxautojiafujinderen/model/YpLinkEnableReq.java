package com.quarerel.wxautojiafujinderen.model;

public class YpLinkEnableReq {

    private double fileID;

    public double getFileID() {
        return fileID;
    }

    public void setFileID(double fileID) {
        this.fileID = fileID;
    }
}
