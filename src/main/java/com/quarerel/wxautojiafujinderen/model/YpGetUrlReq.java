package com.quarerel.wxautojiafujinderen.model;

public class YpGetUrlReq {

    private String preuploadID;
    private int sliceNo;

    public String getPreuploadID() {
        return preuploadID;
    }

    public void setPreuploadID(String preuploadID) {
        this.preuploadID = preuploadID;
    }

    public int getSliceNo() {
        return sliceNo;
    }

    public void setSliceNo(int sliceNo) {
        this.sliceNo = sliceNo;
    }
}
