package com.quarerel.wxautojiafujinderen.model;

public class YpPartsReq {

    private String preuploadID;

    public String getPreuploadID() {
        return preuploadID;
    }

    public void setPreuploadID(String preuploadID) {
        this.preuploadID = preuploadID;
    }
}
