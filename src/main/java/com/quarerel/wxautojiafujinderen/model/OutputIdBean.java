package com.quarerel.wxautojiafujinderen.model;

public class OutputIdBean {
    private int index;
    private String outputId;

    public int getIndex() {
        return index;
    }

    public String getOutputId() {
        return outputId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOutputId(String outputId) {
        this.outputId = outputId;
    }
}
