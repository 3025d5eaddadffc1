package com.quarerel.wxautojiafujinderen.model;

public class JobDir {

    private int colorText;

    private java.lang.Long createTime;

    private String des;

    private Long id;

    private long sort;

    private String title;

    private int type;

    private Long updateTime;

    private String colorTextStr;

    public JobDir(java.lang.Long id, String des, int type, long sort, String title, int colorText, String colorTextStr, java.lang.Long createTime, Long updateTime) {
        this.id = id;
        this.des = des;
        this.type = type;
        this.sort = sort;
        this.title = title;
        this.colorText = colorText;
        this.colorTextStr = colorTextStr;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public JobDir() {
    }

    public int getColorText() {
        return this.colorText;
    }

    public String getColorTextStr() {
        return this.colorTextStr;
    }

    public java.lang.Long getCreateTime() {
        return this.createTime;
    }

    public String getDes() {
        return this.des;
    }

    public Long getId() {
        return this.id;
    }

    public long getSort() {
        return this.sort;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setColorText(int colorText) {
        this.colorText = colorText;
    }

    public void setColorTextStr(String colorTextStr) {
        this.colorTextStr = colorTextStr;
    }

    public void setCreateTime(java.lang.Long createTime) {
        this.createTime = createTime;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
