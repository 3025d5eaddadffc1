package com.quarerel.wxautojiafujinderen.model;

public class ExcelColumnReadMapping {
    private int colNumType = 1;//列号类型
    private String colNum;//列号
    private String colNumVariable; // 列变量
    private String saveToVariable;//获取到的数据保存变量

    public String getColNum() {
        return colNum;
    }

    public int getColNumType() {
        return colNumType;
    }

    public String getColNumVariable() {
        return colNumVariable;
    }

    public String getSaveToVariable() {
        return saveToVariable;
    }

    public void setColNum(String colNum) {
        this.colNum = colNum;
    }

    public void setColNumType(int colNumType) {
        this.colNumType = colNumType;
    }

    public void setColNumVariable(String colNumVariable) {
        this.colNumVariable = colNumVariable;
    }

    public void setSaveToVariable(String saveToVariable) {
        this.saveToVariable = saveToVariable;
    }
}
