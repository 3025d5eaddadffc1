package com.quarerel.wxautojiafujinderen.model;

import java.util.Map;

public class JsParamBean {
    private String url;
    private String text;
    private String pre;
    private Map<String, Object> headerParam;
    private Map<String, Object> inputParam;
    private Map<String, Object> configParam;
    private String method;

    private String packageName;
    private String nodeId;
    private String nodeText;
    private String nodeDes;
    private String className;
    private Boolean isClickable;
    private Boolean isLongClickable;
    private Boolean isScrollable;

    private String left;
    private String top;
    private String right;
    private String bottom;
    private boolean includeChildren;
    private boolean searchAll;

    private boolean like;//是否模糊查找
    private int sim;//模糊程度

    private int r;
    private int g;
    private String type;
    private int b;

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setIncludeChildren(boolean includeChildren) {
        this.includeChildren = includeChildren;
    }

    public boolean isSearchAll() {
        return searchAll;
    }

    public boolean isIncludeChildren() {
        return includeChildren;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getSim() {
        return sim;
    }

    public void setSim(int sim) {
        this.sim = sim;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public int getG() {
        return g;
    }

    public void setG(int g) {
        this.g = g;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getSearchAll() {
        return this.searchAll;
    }

    public void setSearchAll(boolean searchAll) {
        this.searchAll = searchAll;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public Map<String, Object> getHeaderParam() {
        return headerParam;
    }

    public void setHeaderParam(Map<String, Object> headerParam) {
        this.headerParam = headerParam;
    }

    public Map<String, Object> getInputParam() {
        return inputParam;
    }

    public void setInputParam(Map<String, Object> inputParam) {
        this.inputParam = inputParam;
    }

    public Map<String, Object> getConfigParam() {
        return configParam;
    }

    public void setConfigParam(Map<String, Object> configParam) {
        this.configParam = configParam;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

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
}
