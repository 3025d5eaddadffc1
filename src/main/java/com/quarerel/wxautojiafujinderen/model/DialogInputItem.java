package com.quarerel.wxautojiafujinderen.model;

public class DialogInputItem {
    private String itemContent;
    private String variableDes;
    private String bieming;
    private String tabname;
    private int inputType;
    private int isSave;
    private int isCheck;
    private String variableName;
    String result;



    boolean isfouce;

    boolean isshousuo;


    JobVariables jobVariable;

    public String getBieming() {
        return bieming;
    }

    public int getInputType() {
        return inputType;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public int getIsSave() {
        return isSave;
    }

    public String getItemContent() {
        return itemContent;
    }

    public JobVariables getJobVariable() {
        return jobVariable;
    }

    public String getResult() {
        return result;
    }

    public String getTabname() {
        return tabname;
    }

    public String getVariableDes() {
        return variableDes;
    }

    public String getVariableName() {
        return variableName;
    }


    public boolean isIsfouce() {
        return isfouce;
    }

    public boolean isIsshousuo() {
        return isshousuo;
    }

    public void setBieming(String bieming) {
        this.bieming = bieming;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }

    public void setIsfouce(boolean isfouce) {
        this.isfouce = isfouce;
    }

    public void setIsshousuo(boolean isshousuo) {
        this.isshousuo = isshousuo;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setJobVariable(JobVariables jobVariable) {
        this.jobVariable = jobVariable;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTabname(String tabname) {
        this.tabname = tabname;
    }

    public void setVariableDes(String variableDes) {
        this.variableDes = variableDes;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }



}
