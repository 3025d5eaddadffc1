package com.quarerel.wxautojiafujinderen.model;

public class ImgGroupBean   {

    public ImgGroupBean(Long id, String title, String des, int type, int sort, int colorText, String colorTextStr, String desOne, int numOne, Long createTime, Long updateTime) {
        this.id = id;
        this.title = title;
        this.des = des;
        this.type = type;
        this.sort = sort;
        this.colorText = colorText;
        this.colorTextStr = colorTextStr;
        this.desOne = desOne;
        this.numOne = numOne;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public ImgGroupBean() {
    }

    private Long id;

    public int getColorText() {
        return colorText;
    }

    public String getColorTextStr() {
        return colorTextStr;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDes() {
        return des;
    }

    public String getDesOne() {
        return desOne;
    }

    public Long getId() {
        return id;
    }

    public int getNumOne() {
        return numOne;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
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

    public void setDesOne(String desOne) {
        this.desOne = desOne;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNumOne(int numOne) {
        this.numOne = numOne;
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

    private String title;
    private String des;
    private int type;
    private int sort;
    private int colorText;
    private String colorTextStr;
    private String desOne;
    private int numOne;

    private Long createTime;
    private Long updateTime;





}
