package com.quarerel.wxautojiafujinderen.model;

public class SendParamItem {

    private String inputContent;

    private int inputContentType;

    private JobVariables inputContentVariable;

    private String inputContentVariableName;

    private String inputName;

    private String outputName;

    private JobVariables outputVariable;

    private String outputVariableKey;

    private String outputVariableName;

    private int paramType;

    public String getInputContent() {
        return inputContent;
    }

    public int getInputContentType() {
        return inputContentType;
    }

    public JobVariables getInputContentVariable() {
        return inputContentVariable;
    }

    public String getInputContentVariableName() {
        return inputContentVariableName;
    }

    public String getInputName() {
        return inputName;
    }

    public String getOutputName() {
        return outputName;
    }

    public JobVariables getOutputVariable() {
        return outputVariable;
    }

    public String getOutputVariableKey() {
        return outputVariableKey;
    }

    public String getOutputVariableName() {
        return outputVariableName;
    }

    public int getParamType() {
        return paramType;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public void setInputContentType(int inputContentType) {
        this.inputContentType = inputContentType;
    }

    public void setInputContentVariable(JobVariables inputContentVariable) {
        this.inputContentVariable = inputContentVariable;
    }

    public void setInputContentVariableName(String inputContentVariableName) {
        this.inputContentVariableName = inputContentVariableName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public void setOutputName(String outputName) {
        this.outputName = outputName;
    }

    public void setOutputVariable(JobVariables outputVariable) {
        this.outputVariable = outputVariable;
    }

    public void setOutputVariableKey(String outputVariableKey) {
        this.outputVariableKey = outputVariableKey;
    }

    public void setOutputVariableName(String outputVariableName) {
        this.outputVariableName = outputVariableName;
    }

    public void setParamType(int paramType) {
        this.paramType = paramType;
    }
}
