package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class JsResponseBean {
    private String packageName;
    private String nodeId;
    private String nodeText;
    private String nodeDes;
    private String className;
    private Boolean isClickable;
    private Boolean isLongClickable;
    private Boolean isScrollable;
    private int left;
    private int top;
    private int right;
    private int bottom;
    List<JsResponseBean> children;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeText() {
        return nodeText;
    }

    public void setNodeText(String nodeText) {
        this.nodeText = nodeText;
    }

    public String getNodeDes() {
        return nodeDes;
    }

    public void setNodeDes(String nodeDes) {
        this.nodeDes = nodeDes;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Boolean getClickable() {
        return isClickable;
    }

    public void setClickable(Boolean clickable) {
        isClickable = clickable;
    }

    public Boolean getLongClickable() {
        return isLongClickable;
    }

    public void setLongClickable(Boolean longClickable) {
        isLongClickable = longClickable;
    }

    public Boolean getScrollable() {
        return isScrollable;
    }

    public void setScrollable(Boolean scrollable) {
        isScrollable = scrollable;
    }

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

    public List<JsResponseBean> getChildren() {
        return children;
    }

    public void setChildren(List<JsResponseBean> children) {
        this.children = children;
    }
}
