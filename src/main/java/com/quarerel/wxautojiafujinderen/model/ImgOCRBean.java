package com.quarerel.wxautojiafujinderen.model;

// ocr前预处理
public class ImgOCRBean {
    private Long id;
    private String fileid;
    private String title;
    private String des;
    // 选项 START----------------------------------------
    private int invert;
    private int resize;
    private int thresholdType; 
    private int thresholdMinValue;
    private int thresholdMaxValue;
    // 选项 END----------------------------------------
    private int type;
    private int sort;
    private String desOne;   // 保留字段
    private int numOne;    // 保留字段
    private Long createTime;
    private Long updateTime;
    public ImgOCRBean(Long id, String fileid, String title, String des,
            int invert, int resize, int thresholdType, int thresholdMinValue,
            int thresholdMaxValue, int type, int sort, String desOne,
            int numOne, Long createTime, Long updateTime) {
        this.id = id;
        this.fileid = fileid;
        this.title = title;
        this.des = des;
        this.invert = invert;
        this.resize = resize;
        this.thresholdType = thresholdType;
        this.thresholdMinValue = thresholdMinValue;
        this.thresholdMaxValue = thresholdMaxValue;
        this.type = type;
        this.sort = sort;
        this.desOne = desOne;
        this.numOne = numOne;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }
 
    public ImgOCRBean() {
    }
 
    public Long getId() {
        return id;
    }
 
    public void setId(Long id) {
        this.id = id;
    }
 
    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getInvert() {
        return invert;
    }

    public void setInvert(int invert) {
        this.invert = invert;
    }

    public int getResize() {
        return resize;
    }

    public void setResize(int resize) {
        this.resize = resize;
    }

    public int getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(int thresholdType) {
        this.thresholdType = thresholdType;
    }

    public int getThresholdMinValue() {
        return thresholdMinValue;
    }

    public void setThresholdMinValue(int thresholdMinValue) {
        this.thresholdMinValue = thresholdMinValue;
    }

    public int getThresholdMaxValue() {
        return thresholdMaxValue;
    }

    public void setThresholdMaxValue(int thresholdMaxValue) {
        this.thresholdMaxValue = thresholdMaxValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDesOne() {
        return desOne;
    }

    public void setDesOne(String desOne) {
        this.desOne = desOne;
    }

    public int getNumOne() {
        return numOne;
    }

    public void setNumOne(int numOne) {
        this.numOne = numOne;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
 
}
