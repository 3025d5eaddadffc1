package com.quarerel.wxautojiafujinderen.model;

public class BigImgEntry {

    private String path;
    private Long jobinfoid;

    public BigImgEntry(String path, Long jobinfoid) {
        this.path = path;
        this.jobinfoid = jobinfoid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getJobinfoid() {
        return jobinfoid;
    }

    public void setJobinfoid(Long jobinfoid) {
        this.jobinfoid = jobinfoid;
    }
}
