package com.quarerel.wxautojiafujinderen.model;

public class YpCreateFileReq {

    private double parentFileID;
    private String filename;
    private String etag;
    private long size;

    public double getParentFileID() {
        return parentFileID;
    }

    public void setParentFileID(double parentFileID) {
        this.parentFileID = parentFileID;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
