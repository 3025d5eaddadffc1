package com.quarerel.wxautojiafujinderen.model;

public class MyRect {

    private int left;
    private int top;
    private int right;
    private int bottom;
    private JobPoint jobPoint;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public JobPoint getJobPoint() {
        return jobPoint;
    }

    public void setJobPoint(JobPoint jobPoint) {
        this.jobPoint = jobPoint;
    }
}
