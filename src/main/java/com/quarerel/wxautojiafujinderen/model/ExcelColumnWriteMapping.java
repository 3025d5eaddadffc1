package com.quarerel.wxautojiafujinderen.model;

public class ExcelColumnWriteMapping {
    private int colNumType = 1;//列号类型
    private String colNum;//列号
    private String colNumVariable; // 列变量
    private int dataType = 1;//内容类型
    private String data;
    private String dataVariable;

    public String getColNum() {
        return colNum;
    }

    public int getColNumType() {
        return colNumType;
    }

    public String getColNumVariable() {
        return colNumVariable;
    }

    public String getData() {
        return data;
    }

    public int getDataType() {
        return dataType;
    }

    public String getDataVariable() {
        return dataVariable;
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

    public void setData(String data) {
        this.data = data;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDataVariable(String dataVariable) {
        this.dataVariable = dataVariable;
    }
}
