package com.quarerel.wxautojiafujinderen.model;

public class ModelDir {

    private Long id;
    private String title;
    private String des;
    private int type;
    private String modelFile;
    private String txtFile;
    private int modelState;
    private int txtState;
    private int numFive;
    private Long createTime;
    private Long updateTime;

    public ModelDir(Long id, String title, String des, int type, String modelFile, String txtFile, int modelState, int txtState, int numFive, Long createTime, Long updateTime) {
        this.id = id;
        this.title = title;
        this.des = des;
        this.type = type;
        this.modelFile = modelFile;
        this.txtFile = txtFile;
        this.modelState = modelState;
        this.txtState = txtState;
        this.numFive = numFive;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public ModelDir() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getModelFile() {
        return modelFile;
    }

    public void setModelFile(String modelFile) {
        this.modelFile = modelFile;
    }

    public String getTxtFile() {
        return txtFile;
    }

    public void setTxtFile(String txtFile) {
        this.txtFile = txtFile;
    }

    public int getModelState() {
        return modelState;
    }

    public void setModelState(int modelState) {
        this.modelState = modelState;
    }

    public int getTxtState() {
        return txtState;
    }

    public void setTxtState(int txtState) {
        this.txtState = txtState;
    }

    public int getNumFive() {
        return numFive;
    }

    public void setNumFive(int numFive) {
        this.numFive = numFive;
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
