package com.quarerel.wxautojiafujinderen.model;

import android.view.accessibility.AccessibilityNodeInfo;

import org.opencv.core.Point;

import java.util.List;

import StrHelper.StringDecoder;

public class JobPointCenter implements Comparable<JobPointCenter> {
    private float centerX;
    private float centerY;
    private float top;
    private float bottom;
    private float left;
    private float right;
    private float x;
    private float y;
    private float tox;
    private float toy;
    private long startTime;
    private long clickTime;
    private String desc;
    private transient AccessibilityNodeInfo nodeInfo;

    private String content;//该节点的内容

    private List<List<Point>> erzhihua;

    private long wubiclickTime;
    private double similNum;

    private int xr;
    private int yr;

    public JobPointCenter(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        updateCenter();
    }

    private void updateCenter() {
        this.centerX = (left + right) / 2;
        this.centerY = (top + bottom) / 2;
    }

    public boolean isValid(int maxSize) {
        float width = right - left;
        float height = bottom - top;
        return width >= maxSize && height >= maxSize;
    }

    public JobPointCenter merge(JobPointCenter other) {
        float newLeft = Math.min(this.left, other.left);
        float newTop = Math.min(this.top, other.top);
        float newRight = Math.max(this.right, other.right);
        float newBottom = Math.max(this.bottom, other.bottom);
        JobPointCenter jobPointCenter=new JobPointCenter();
        jobPointCenter.setCenterX((newRight - newLeft) / 2 + newLeft);
        jobPointCenter.setCenterY((newBottom - newTop) / 2 + newTop);
        jobPointCenter.setLeft(newLeft);
        jobPointCenter.setTop(newTop);
        jobPointCenter.setRight(newRight);
        jobPointCenter.setBottom(newBottom);
        jobPointCenter.setX(newLeft);
        jobPointCenter.setY(newTop);
        jobPointCenter.setStartTime((long) (newRight - newLeft));
        jobPointCenter.setClickTime((long) (newBottom - newTop));

        return jobPointCenter;
    }

    @Override
    public int compareTo(JobPointCenter o) {
        if (ReplyConfig.getInstance().isSorttype()) {
            if (this.y < o.y) {
                return -1;
            } else if (this.y > o.y) {
                return 1;
            } else {
                if (this.y == o.y) {
                    if (this.x < o.x) {
                        return -1;
                    } else if (this.x > o.x) {
                        return 1;
                    }
                }
            }
        } else {
            if (this.x < o.x) {
                return -1;
            } else if (this.x > o.x) {
                return 1;
            } else {
                if (this.x == o.x) {
                    if (this.y < o.y) {
                        return -1;
                    } else if (this.y > o.y) {
                        return 1;
                    }
                }
            }
        }
        return 0;
    }

    public JobPointCenter() {
    }


    public float getBottom() {
        return bottom;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public long getClickTime() {
        return clickTime;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public List<List<Point>> getErzhihua() {
        return erzhihua;
    }

    public float getLeft() {
        return left;
    }

    public AccessibilityNodeInfo getNodeInfo() {
        return nodeInfo;
    }

    public float getRight() {
        return right;
    }

    public double getSimilNum() {
        return similNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public float getTop() {
        return top;
    }

    public float getTox() {
        return tox;
    }

    public float getToy() {
        return toy;
    }

    public long getWubiclickTime() {
        return wubiclickTime;
    }

    public float getX() {
        return x;
    }

    public int getXr() {
        return xr;
    }

    public float getY() {
        return y;
    }

    public int getYr() {
        return yr;
    }

    public boolean isNear(JobPointCenter other, int maxSize) {
        return !(this.right + maxSize < other.left || this.left - maxSize > other.right ||
                this.bottom + maxSize < other.top || this.top - maxSize > other.bottom);
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setErzhihua(List<List<Point>> erzhihua) {
        this.erzhihua = erzhihua;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setNodeInfo(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setSimilNum(double similNum) {
        this.similNum = similNum;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setTox(float tox) {
        this.tox = tox;
    }

    public void setToy(float toy) {
        this.toy = toy;
    }

    public void setWubiclickTime(long wubiclickTime) {
        this.wubiclickTime = wubiclickTime;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setXr(int xr) {
        this.xr = xr;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setYr(int yr) {
        this.yr = yr;
    }

    @Override
    public String toString() {
        return ""
                + StringDecoder.decode("", "")+x
                + StringDecoder.decode("", "")+y
                + StringDecoder.decode("", "")+startTime
                + '}';
    }
}
