package com.quarerel.wxautojiafujinderen.model;

public class ImgGroupInfoBean {

    private Long id;
    private Long imgGroupId;
    private String title;
    private String des;
    private int type;
    private int sort;
    private int imgWidth;
    private int imgHeight;
    private String preImg;
    private String filePath;
    private int screenWidth;
    private int screenHeight;
    private String desOne;
    private int numOne;
    private Long createTime;
    private Long updateTime;

    public ImgGroupInfoBean(Long id, Long imgGroupId, String title, String des, int type, int sort, int imgWidth, int imgHeight, String preImg, String filePath, int screenWidth, int screenHeight, String desOne, int numOne, Long createTime, Long updateTime) {
        this.id = id;
        this.imgGroupId = imgGroupId;
        this.title = title;
        this.des = des;
        this.type = type;
        this.sort = sort;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.preImg = preImg;
        this.filePath = filePath;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.desOne = desOne;
        this.numOne = numOne;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public ImgGroupInfoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getImgGroupId() {
        return imgGroupId;
    }

    public void setImgGroupId(Long imgGroupId) {
        this.imgGroupId = imgGroupId;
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

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public String getPreImg() {
        return preImg;
    }

    public void setPreImg(String preImg) {
        this.preImg = preImg;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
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
