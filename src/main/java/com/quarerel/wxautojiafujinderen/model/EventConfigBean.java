package com.quarerel.wxautojiafujinderen.model;

public class EventConfigBean {
    private int fromType;//起始
    private int ruleTimeType;//间隔类型
    private String ruleTimeVariableName;//间隔类型 变量名
    private String ruleTime;
    private String ruleUnit;
    private int ruleyMdStartType;//时间范围类型
    private String ruleyMdStartVariableName;//时间范围 变量名
    private String ruleyMdStart;
    private int ruleyMdEndType;//时间范围类型
    private String ruleyMdEndVariableName;//时间范围 变量名
    private String ruleyMdEnd;
    private int ruleHmsStartType;//时间类型
    private String ruleHmsStartVariableName;//时间范围 变量名
    private String ruleHmsStart;
    private int ruleHmsEndType;
    private String ruleHmsEndVariableName;
    private String ruleHmsEnd;

    public int getFromType() {
        return fromType;
    }

    public String getRuleHmsEnd() {
        return ruleHmsEnd;
    }

    public int getRuleHmsEndType() {
        return ruleHmsEndType;
    }

    public String getRuleHmsEndVariableName() {
        return ruleHmsEndVariableName;
    }

    public String getRuleHmsStart() {
        return ruleHmsStart;
    }

    public int getRuleHmsStartType() {
        return ruleHmsStartType;
    }

    public String getRuleHmsStartVariableName() {
        return ruleHmsStartVariableName;
    }

    public String getRuleTime() {
        return ruleTime;
    }

    public int getRuleTimeType() {
        return ruleTimeType;
    }

    public String getRuleTimeVariableName() {
        return ruleTimeVariableName;
    }

    public String getRuleUnit() {
        return ruleUnit;
    }

    public String getRuleyMdEnd() {
        return ruleyMdEnd;
    }

    public int getRuleyMdEndType() {
        return ruleyMdEndType;
    }

    public String getRuleyMdEndVariableName() {
        return ruleyMdEndVariableName;
    }

    public String getRuleyMdStart() {
        return ruleyMdStart;
    }

    public int getRuleyMdStartType() {
        return ruleyMdStartType;
    }

    public String getRuleyMdStartVariableName() {
        return ruleyMdStartVariableName;
    }

    public String getRuleyweek() {
        return ruleyweek;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setRuleHmsEnd(String ruleHmsEnd) {
        this.ruleHmsEnd = ruleHmsEnd;
    }

    public void setRuleHmsEndType(int ruleHmsEndType) {
        this.ruleHmsEndType = ruleHmsEndType;
    }

    public void setRuleHmsEndVariableName(String ruleHmsEndVariableName) {
        this.ruleHmsEndVariableName = ruleHmsEndVariableName;
    }

    public void setRuleHmsStart(String ruleHmsStart) {
        this.ruleHmsStart = ruleHmsStart;
    }

    public void setRuleHmsStartType(int ruleHmsStartType) {
        this.ruleHmsStartType = ruleHmsStartType;
    }

    public void setRuleHmsStartVariableName(String ruleHmsStartVariableName) {
        this.ruleHmsStartVariableName = ruleHmsStartVariableName;
    }

    public void setRuleTime(String ruleTime) {
        this.ruleTime = ruleTime;
    }

    public void setRuleTimeType(int ruleTimeType) {
        this.ruleTimeType = ruleTimeType;
    }

    public void setRuleTimeVariableName(String ruleTimeVariableName) {
        this.ruleTimeVariableName = ruleTimeVariableName;
    }

    public void setRuleUnit(String ruleUnit) {
        this.ruleUnit = ruleUnit;
    }

    public void setRuleyMdEnd(String ruleyMdEnd) {
        this.ruleyMdEnd = ruleyMdEnd;
    }

    public void setRuleyMdEndType(int ruleyMdEndType) {
        this.ruleyMdEndType = ruleyMdEndType;
    }

    public void setRuleyMdEndVariableName(String ruleyMdEndVariableName) {
        this.ruleyMdEndVariableName = ruleyMdEndVariableName;
    }

    public void setRuleyMdStart(String ruleyMdStart) {
        this.ruleyMdStart = ruleyMdStart;
    }

    public void setRuleyMdStartType(int ruleyMdStartType) {
        this.ruleyMdStartType = ruleyMdStartType;
    }

    public void setRuleyMdStartVariableName(String ruleyMdStartVariableName) {
        this.ruleyMdStartVariableName = ruleyMdStartVariableName;
    }

    public void setRuleyweek(String ruleyweek) {
        this.ruleyweek = ruleyweek;
    }

    private String ruleyweek;
}
