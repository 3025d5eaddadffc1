package com.quarerel.wxautojiafujinderen.model;

import v3.StringDecoder;

public class HandList {
    private int eventType;
    private String content;
    private int matchType;
    private int actionType;
    private String actionDes;
    private Integer jumpNum;
    private String jumpStr;
    private Long longTime;
    private int runNum;
    private Long runjobid;
    private Long tojobinfoid;
    private Long jobinfoid;
    private Long torunjobid;


    public String getActionDes() {
        return actionDes;
    }

    public int getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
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

    public int getRunNum() {
        return runNum;
    }

    public Long getRunjobid() {
        return runjobid;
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

    public void setContent(String content) {
        this.content = content;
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

    public void setRunNum(int runNum) {
        this.runNum = runNum;
    }

    public void setRunjobid(Long runjobid) {
        this.runjobid = runjobid;
    }

    public void setTojobinfoid(Long tojobinfoid) {
        this.tojobinfoid = tojobinfoid;
    }

    public void setTorunjobid(Long torunjobid) {
        this.torunjobid = torunjobid;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + eventType + StringDecoder.decode("", "") + content + '\'' + StringDecoder.decode("", "") + matchType + StringDecoder.decode("", "")+ actionType + StringDecoder.decode("", "")+ actionDes + '\'' + StringDecoder.decode("", "")+ jumpNum + StringDecoder.decode("", "")+ jumpStr + '\'' + StringDecoder.decode("", "")+ longTime + '}';
    }
}
