package com.quarerel.wxautojiafujinderen.model;

public class ImgOCRInfo {
    private Long id;
    private String fileid;
    private String text;
    private String img;
    private int blackCount;
    private float widthRatio;
    private int invert;
    private int resize;
    private int thresholdType;
    private int thresholdMinValue;
    private int thresholdMaxValue;
    private float width;
    private float height;
    private int type;
    private int sort;
    private String desOne;
    private int numOne;
    private Long createTime;
    private Long updateTime;
    public ImgOCRInfo(Long id, String fileid, String text, String img, int blackCount, float widthRatio, int invert,
                      int resize, int thresholdType, int thresholdMinValue, int thresholdMaxValue, float width, float height,
                      int type, int sort, String desOne, int numOne, Long createTime, Long updateTime) {
        this.id = id;
        this.fileid = fileid;
        this.text = text;
        this.img = img;
        this.blackCount = blackCount;
        this.widthRatio = widthRatio;
        this.invert = invert;
        this.resize = resize;
        this.thresholdType = thresholdType;
        this.thresholdMinValue = thresholdMinValue;
        this.thresholdMaxValue = thresholdMaxValue;
        this.width = width;
        this.height = height;
        this.type = type;
        this.sort = sort;
        this.desOne = desOne;
        this.numOne = numOne;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public ImgOCRInfo(){}

    public int getBlackCount() {
        return this.blackCount;
    }
    public Long getCreateTime() {
        return this.createTime;
    }
    public String getDesOne() {
        return this.desOne;
    }
    public String getFileid() {
        return this.fileid;
    }
    public float getHeight() {
        return this.height;
    }
    public Long getId() {
        return this.id;
    }
    public String getImg() {
        return this.img;
    }
    public int getInvert() {
        return this.invert;
    }
    public int getNumOne() {
        return this.numOne;
    }
    public int getResize() {
        return this.resize;
    }
    public int getSort() {
        return this.sort;
    }
    public String getText() {
        return this.text;
    }
    public int getThresholdMaxValue() {
        return this.thresholdMaxValue;
    }
    public int getThresholdMinValue() {
        return this.thresholdMinValue;
    }
    public int getThresholdType() {
        return this.thresholdType;
    }
    public int getType() {
        return this.type;
    }
    public Long getUpdateTime() {
        return this.updateTime;
    }
    public float getWidth() {
        return this.width;
    }
    public float getWidthRatio() {
        return this.widthRatio;
    }
    public void setBlackCount(int blackCount) {
        this.blackCount = blackCount;
    }
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    public void setDesOne(String desOne) {
        this.desOne = desOne;
    }
    public void setFileid(String fileid) {
        this.fileid = fileid;
    }
    public void setHeight(float height) {
        this.height = height;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setImg(String img) {
        this.img = img;
    }
    public void setInvert(int invert) {
        this.invert = invert;
    }
    public void setNumOne(int numOne) {
        this.numOne = numOne;
    }
    public void setResize(int resize) {
        this.resize = resize;
    }
    public void setSort(int sort) {
        this.sort = sort;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setThresholdMaxValue(int thresholdMaxValue) {
        this.thresholdMaxValue = thresholdMaxValue;
    }
    public void setThresholdMinValue(int thresholdMinValue) {
        this.thresholdMinValue = thresholdMinValue;
    }
    public void setThresholdType(int thresholdType) {
        this.thresholdType = thresholdType;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
    public void setWidth(float width) {
        this.width = width;
    }
    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }
}
