package com.quarerel.wxautojiafujinderen.model;

public class JobInfoSimple {

    private int type;
    private float left;
    private float top;
    private float right;
    private float bottom;
    private NodeInfoBean info;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public NodeInfoBean getInfo() {
        return info;
    }

    public void setInfo(NodeInfoBean info) {
        this.info = info;
    }
}
