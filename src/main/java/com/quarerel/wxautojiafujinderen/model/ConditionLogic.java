package com.quarerel.wxautojiafujinderen.model;

public class ConditionLogic {
    private int conditionAreaContentType;
    private String conditionAreaVariableName;
    private String conditionArea;
    private int conditionCycTimeContentType;
    private String conditionCycTimeVariableName;
    private int conditionCycNumContentType;
    private String conditionCycNumVariableName;

    private int errType;
    private String errTypeStr;

    private int errJumpNum;
    private Long errJobId;
    private String errJobTitle;
    private String errJobStartStep;
    private int errJumpStrContentType;
    private String errJumpStrVariableName;
    private String errJumpStr;


    public String getConditionArea() {
        return conditionArea;
    }

    public int getConditionAreaContentType() {
        return conditionAreaContentType;
    }

    public String getConditionAreaVariableName() {
        return conditionAreaVariableName;
    }

    public int getConditionCycNumContentType() {
        return conditionCycNumContentType;
    }

    public String getConditionCycNumVariableName() {
        return conditionCycNumVariableName;
    }

    public int getConditionCycTimeContentType() {
        return conditionCycTimeContentType;
    }

    public String getConditionCycTimeVariableName() {
        return conditionCycTimeVariableName;
    }

    public Long getErrJobId() {
        return errJobId;
    }

    public String getErrJobStartStep() {
        return errJobStartStep;
    }

    public String getErrJobTitle() {
        return errJobTitle;
    }

    public int getErrJumpNum() {
        return errJumpNum;
    }

    public String getErrJumpStr() {
        return errJumpStr;
    }

    public int getErrJumpStrContentType() {
        return errJumpStrContentType;
    }

    public String getErrJumpStrVariableName() {
        return errJumpStrVariableName;
    }

    public int getErrType() {
        return errType;
    }

    public String getErrTypeStr() {
        return errTypeStr;
    }

    public void setConditionArea(String conditionArea) {
        this.conditionArea = conditionArea;
    }

    public void setConditionAreaContentType(int conditionAreaContentType) {
        this.conditionAreaContentType = conditionAreaContentType;
    }

    public void setConditionAreaVariableName(String conditionAreaVariableName) {
        this.conditionAreaVariableName = conditionAreaVariableName;
    }

    public void setConditionCycNumContentType(int conditionCycNumContentType) {
        this.conditionCycNumContentType = conditionCycNumContentType;
    }

    public void setConditionCycNumVariableName(String conditionCycNumVariableName) {
        this.conditionCycNumVariableName = conditionCycNumVariableName;
    }

    public void setConditionCycTimeContentType(int conditionCycTimeContentType) {
        this.conditionCycTimeContentType = conditionCycTimeContentType;
    }

    public void setConditionCycTimeVariableName(String conditionCycTimeVariableName) {
        this.conditionCycTimeVariableName = conditionCycTimeVariableName;
    }

    public void setErrJobId(Long errJobId) {
        this.errJobId = errJobId;
    }

    public void setErrJobStartStep(String errJobStartStep) {
        this.errJobStartStep = errJobStartStep;
    }

    public void setErrJobTitle(String errJobTitle) {
        this.errJobTitle = errJobTitle;
    }

    public void setErrJumpNum(int errJumpNum) {
        this.errJumpNum = errJumpNum;
    }

    public void setErrJumpStr(String errJumpStr) {
        this.errJumpStr = errJumpStr;
    }

    public void setErrJumpStrContentType(int errJumpStrContentType) {
        this.errJumpStrContentType = errJumpStrContentType;
    }

    public void setErrJumpStrVariableName(String errJumpStrVariableName) {
        this.errJumpStrVariableName = errJumpStrVariableName;
    }

    public void setErrType(int errType) {
        this.errType = errType;
    }

    public void setErrTypeStr(String errTypeStr) {
        this.errTypeStr = errTypeStr;
    }
}
