package com.quarerel.wxautojiafujinderen.model;

import StrHelper.StringDecoder;

public class JobVariablesOperator {
    private Long cikuId;
    private String cikuName;
    private int jinyong;//是否禁用
    private int mypsition;
    private String mypsitionVariableName;//图片中心点变量名
    private int operator;//操作符号
    private String operatorStr;
    private boolean isSave;//是否保存数据
    private boolean isSavePhoto;//是否保存图片
    private int areaFormContentType;
    private Long imgGroupId;
    private String imgGroupName;
    private float left;//找图截图的左边距
    private float top;//找图截图的上边距
    private float bottom;//找图截图的下边距
    private float right;//找图截图的右边距
    private int mypsitionContentType;//图片中心点内容类型
    private int vcContentType;
    private String vcVariableName;

    private int action;
    private String actionStr;
    private String vname;
    private String vcontent;
    private String vtargetname;
    private String variableNameLT;//起始点变量名
    private String variableNameRB;//结束点变量名
    private long tempId;
    private String  contentFrom;//内容来源

    public String getActionStr() {
        return actionStr;
    }

    public void setActionStr(String actionStr) {
        this.actionStr = actionStr;
    }

    public long getTempId() {
        return tempId;
    }

    public void setTempId(long tempId) {
        this.tempId = tempId;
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

    public Long getImgGroupId() {
        return imgGroupId;
    }

    public void setImgGroupId(Long imgGroupId) {
        this.imgGroupId = imgGroupId;
    }

    public String getImgGroupName() {
        return imgGroupName;
    }

    public void setImgGroupName(String imgGroupName) {
        this.imgGroupName = imgGroupName;
    }

    public int getAreaFormContentType() {
        return areaFormContentType;
    }

    public void setAreaFormContentType(int areaFormContentType) {
        this.areaFormContentType = areaFormContentType;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getJinyong() {
        return jinyong;
    }

    public void setJinyong(int jinyong) {
        this.jinyong = jinyong;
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

    public int getVcContentType() {
        return vcContentType;
    }

    public void setVcContentType(int vcContentType) {
        this.vcContentType = vcContentType;
    }

    public String getVcVariableName() {
        return vcVariableName;
    }

    public void setVcVariableName(String vcVariableName) {
        this.vcVariableName = vcVariableName;
    }

    public int getMypsition() {
        return mypsition;
    }

    public void setMypsition(int mypsition) {
        this.mypsition = mypsition;
    }

    public String getMypsitionVariableName() {
        return mypsitionVariableName;
    }

    public void setMypsitionVariableName(String mypsitionVariableName) {
        this.mypsitionVariableName = mypsitionVariableName;
    }

    public int getMypsitionContentType() {
        return mypsitionContentType;
    }

    public void setMypsitionContentType(int mypsitionContentType) {
        this.mypsitionContentType = mypsitionContentType;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getOperatorStr() {
        return operatorStr;
    }

    public void setOperatorStr(String operatorStr) {
        this.operatorStr = operatorStr;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    public boolean isSavePhoto() {
        return isSavePhoto;
    }

    public void setSavePhoto(boolean savePhoto) {
        isSavePhoto = savePhoto;
    }

    public Long getCikuId() {
        return cikuId;
    }

    public void setCikuId(Long cikuId) {
        this.cikuId = cikuId;
    }

    public String getCikuName() {
        return cikuName;
    }

    public void setCikuName(String cikuName) {
        this.cikuName = cikuName;
    }

    public String getContentFrom() {
        return contentFrom;
    }

    public void setContentFrom(String contentFrom) {
        this.contentFrom = contentFrom;
    }

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public String getVcontent() {
        return vcontent;
    }

    public void setVcontent(String vcontent) {
        this.vcontent = vcontent;
    }

    public String getVtargetname() {
        return vtargetname;
    }

    public void setVtargetname(String vtargetname) {
        this.vtargetname = vtargetname;
    }

    public String getVariableNameLT() {
        return variableNameLT;
    }

    public void setVariableNameLT(String variableNameLT) {
        this.variableNameLT = variableNameLT;
    }

    public String getVariableNameRB() {
        return variableNameRB;
    }

    public void setVariableNameRB(String variableNameRB) {
        this.variableNameRB = variableNameRB;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + action + StringDecoder.decode("", "")
                + actionStr + '\'' + StringDecoder.decode("", "") + operator + StringDecoder.decode("", "") + operatorStr + '\'' +
                StringDecoder.decode("", "") + vname + '\'' + StringDecoder.decode("", "") + vcontent + '\'' + '}';
    }

}
