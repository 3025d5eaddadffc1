package com.quarerel.wxautojiafujinderen.model;

public class WorkDir {
    private int colorText;
    private String colorTextStr;
    private Long createTime;
    private String des;
    private String desFive;
    private String desFour;
    private String desOne;
    private String desSex;
    private String desThree;
    private String desTwo;
    private Long id;
    private int numFive;
    private int numFour;
    private int numOne;
    private int numSex;
    private int numThree;
    private int numTwo;
    private int sort;
    private String title;
    private int type;
    private Long updateTime;
    private String workFile;

    public WorkDir(Long id, String title, String des, int type, int sort, String workFile, int colorText, String colorTextStr, String desOne, String desTwo, String desThree, String desFour, String desFive, String desSex, int numOne, int numTwo, int numThree, int numFour, int numFive, int numSex, Long createTime, Long updateTime) {
        this.id = id;
        this.title = title;
        this.des = des;
        this.type = type;
        this.sort = sort;
        this.workFile = workFile;
        this.colorText = colorText;
        this.colorTextStr = colorTextStr;
        this.desOne = desOne;
        this.desTwo = desTwo;
        this.desThree = desThree;
        this.desFour = desFour;
        this.desFive = desFive;
        this.desSex = desSex;
        this.numOne = numOne;
        this.numTwo = numTwo;
        this.numThree = numThree;
        this.numFour = numFour;
        this.numFive = numFive;
        this.numSex = numSex;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public WorkDir() {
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

    public String getDesFive() {
        return this.desFive;
    }

    public String getDesFour() {
        return this.desFour;
    }

    public String getDesOne() {
        return this.desOne;
    }

    public String getDesSex() {
        return this.desSex;
    }

    public String getDesThree() {
        return this.desThree;
    }

    public String getDesTwo() {
        return this.desTwo;
    }

    public Long getId() {
        return this.id;
    }

    public int getNumFive() {
        return this.numFive;
    }

    public int getNumFour() {
        return this.numFour;
    }

    public int getNumOne() {
        return this.numOne;
    }

    public int getNumSex() {
        return this.numSex;
    }

    public int getNumThree() {
        return this.numThree;
    }

    public int getNumTwo() {
        return this.numTwo;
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

    public String getWorkFile() {
        return this.workFile;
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

    public void setDesFive(String desFive) {
        this.desFive = desFive;
    }

    public void setDesFour(String desFour) {
        this.desFour = desFour;
    }

    public void setDesOne(String desOne) {
        this.desOne = desOne;
    }

    public void setDesSex(String desSex) {
        this.desSex = desSex;
    }

    public void setDesThree(String desThree) {
        this.desThree = desThree;
    }

    public void setDesTwo(String desTwo) {
        this.desTwo = desTwo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNumFive(int numFive) {
        this.numFive = numFive;
    }

    public void setNumFour(int numFour) {
        this.numFour = numFour;
    }

    public void setNumOne(int numOne) {
        this.numOne = numOne;
    }

    public void setNumSex(int numSex) {
        this.numSex = numSex;
    }

    public void setNumThree(int numThree) {
        this.numThree = numThree;
    }

    public void setNumTwo(int numTwo) {
        this.numTwo = numTwo;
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

    public void setWorkFile(String workFile) {
        this.workFile = workFile;
    }
}
