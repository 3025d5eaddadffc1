package com.quarerel.wxautojiafujinderen.model;

public class JsCode {
    private Long id;
    private String title;
    private int type;
    private int sort;//排序
    private String des;
    private String desOne;
    private String desTwo;
    private String desThree;
    private String desFour;
    private String desFive;
    private String desSex;
    private int numOne;
    private int numTwo;
    private int numThree;
    private int numFour;
    private int numFive;
    private int numSex;
    private String codeContent;
    private Long createTime;
    private Long updateTime;
    public JsCode(Long id, String title, String des, int type, int sort,
            String codeContent, String desOne, String desTwo, String desThree,
            String desFour, String desFive, String desSex, int numOne, int numTwo,
            int numThree, int numFour, int numFive, int numSex, Long createTime,
            Long updateTime) {
        this.id = id;
        this.title = title;
        this.des = des;
        this.type = type;
        this.sort = sort;
        this.codeContent = codeContent;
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
    public JsCode() {
    }
    public String getCodeContent() {
        return this.codeContent;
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
    public void setCodeContent(String codeContent) {
        this.codeContent = codeContent;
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

}
