package com.quarerel.wxautojiafujinderen.model;

public class WorksInfo {
    private Long id;

    private Long workDirId;
    private String title;  //名称
    private String des;  //简介
    private String keywork;
    private int type;
    private int sort;
    private int colorText;
    private String colorTextStr;
    private Long createTime;
    private Long updateTime;

    public WorksInfo(Long id, Long workDirId, String title, String des,
            String keywork, int type, int sort, int colorText,
            String colorTextStr, Long createTime, Long updateTime) {
        this.id = id;
        this.workDirId = workDirId;
        this.title = title;
        this.des = des;
        this.keywork = keywork;
        this.type = type;
        this.sort = sort;
        this.colorText = colorText;
        this.colorTextStr = colorTextStr;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public WorksInfo() {
    }

    public int getColorText() {
        return this.colorText;
    }

    public String getColorTextStr() {
        return this.colorTextStr;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getDes() {
        return this.des;
    }

    public Long getId() {
        return this.id;
    }

    public String getKeywork() {
        return this.keywork;
    }

    public int getSort() {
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

    public Long getWorkDirId() {
        return this.workDirId;
    }

    public void setColorText(int colorText) {
        this.colorText = colorText;
    }

    public void setColorTextStr(String colorTextStr) {
        this.colorTextStr = colorTextStr;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKeywork(String keywork) {
        this.keywork = keywork;
    }

    public void setSort(int sort) {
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

    public void setWorkDirId(Long workDirId) {
        this.workDirId = workDirId;
    }
}
