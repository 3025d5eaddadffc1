package com.quarerel.wxautojiafujinderen.model;

import v3.StringDecoder;

public class EventList {
    private int eventType;//事件类型
    private String content;//内容
    private int contentType;//内容类型
    private String contentVariableName;
    private String contentDescription;
    private int matchType;//匹配类型
    private int actionType;//事件类型
    private String actionDes;//事件描述
    private int runNum;//运行次数
    private Integer jumpNum;//跳转次数
    private String jumpStr;//跳转标志值
    private Long longTime;//单次运行超时时间
    private String desOne;//预留参数1
    private String desTwo;//预留参数2
    private String desThree;
    private String desFour;
    private String desFive;
    private String className;//activity的名字
    private String packageName;//应用名
    private String text;//节点内容
    private Long jobinfoid;//所属事务
    private Long tojobinfoid;//跳转到事务口
    private Long runjobid;//运行的job
    private Long torunjobid;//跳转到的job id

    private String outVariableName;//输出动态变量名

    public String getActionDes() {
        return actionDes;
    }

    public int getActionType() {
        return actionType;
    }

    public String getClassName() {
        return className;
    }

    public String getContent() {
        return content;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContentVariableName() {
        return contentVariableName;
    }

    public String getDesFive() {
        return desFive;
    }

    public String getDesFour() {
        return desFour;
    }

    public String getDesOne() {
        return desOne;
    }

    public String getDesThree() {
        return desThree;
    }

    public String getDesTwo() {
        return desTwo;
    }

    public int getEventType() {
        return eventType;
    }

    public Long getJobinfoid() {
        return jobinfoid;
    }

    public Integer getJumpNum() {
        return jumpNum;
    }

    public String getJumpStr() {
        return jumpStr;
    }

    public Long getLongTime() {
        return longTime;
    }

    public int getMatchType() {
        return matchType;
    }

    public String getOutVariableName() {
        return outVariableName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getRunNum() {
        return runNum;
    }

    public Long getRunjobid() {
        return runjobid;
    }

    public String getText() {
        return text;
    }

    public Long getTojobinfoid() {
        return tojobinfoid;
    }
    public Long getTorunjobid() {
        return torunjobid;
    }

    public void setActionDes(String actionDes) {
        this.actionDes = actionDes;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContentVariableName(String contentVariableName) {
        this.contentVariableName = contentVariableName;
    }

    public void setDesFive(String desFive) {
        this.desFive = desFive;
    }

    public void setDesFour(String desFour) {
        this.desFour = desFour;
    }

    public void setDesOne(String desOne) {
        this.desOne = desOne;
    }

    public void setDesThree(String desThree) {
        this.desThree = desThree;
    }

    public void setDesTwo(String desTwo) {
        this.desTwo = desTwo;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setJobinfoid(Long jobinfoid) {
        this.jobinfoid = jobinfoid;
    }

    public void setJumpNum(Integer jumpNum) {
        this.jumpNum = jumpNum;
    }

    public void setJumpStr(String jumpStr) {
        this.jumpStr = jumpStr;
    }

    public void setLongTime(Long longTime) {
        this.longTime = longTime;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setOutVariableName(String outVariableName) {
        this.outVariableName = outVariableName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRunNum(int runNum) {
        this.runNum = runNum;
    }

    public void setRunjobid(Long runjobid) {
        this.runjobid = runjobid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTojobinfoid(Long tojobinfoid) {
        this.tojobinfoid = tojobinfoid;
    }

    public void setTorunjobid(Long torunjobid) {
        this.torunjobid = torunjobid;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + eventType + StringDecoder.decode("", "") + content + '\'' + StringDecoder.decode("", "") + matchType + StringDecoder.decode("", "") + actionType + StringDecoder.decode("", "") + actionDes + '\'' + StringDecoder.decode("", "") + jumpNum + StringDecoder.decode("", "") + jumpStr + '\'' + StringDecoder.decode("", "") + longTime + StringDecoder.decode("", "") + desOne + '\'' + StringDecoder.decode("", "") + desTwo + '\'' + StringDecoder.decode("", "") + desThree + '\'' + StringDecoder.decode("", "") + desFour + '\'' + StringDecoder.decode("", "") + desFive + '\'' + '}';
    }
}
