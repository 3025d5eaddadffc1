package com.quarerel.wxautojiafujinderen.model;

public class MoreMoveList {

    private int type;
    private float x;
    private float y;
    private float left;
    private float top;
    private float right;
    private float bottom;
    private Long duration;
    private Long startTime;
    private int durationType;
    private String durationVariableName;
    private int startTimeType;
    private String startTimeVariableName;
    private int inputContentType;
    private String inputContentVariableName;
    private String inputContentToVariableName;
    private String labels;
    private String moveList;
    private int jinyong;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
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

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public int getDurationType() {
        return durationType;
    }

    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    public String getDurationVariableName() {
        return durationVariableName;
    }

    public void setDurationVariableName(String durationVariableName) {
        this.durationVariableName = durationVariableName;
    }

    public int getStartTimeType() {
        return startTimeType;
    }

    public void setStartTimeType(int startTimeType) {
        this.startTimeType = startTimeType;
    }

    public String getStartTimeVariableName() {
        return startTimeVariableName;
    }

    public void setStartTimeVariableName(String startTimeVariableName) {
        this.startTimeVariableName = startTimeVariableName;
    }

    public int getInputContentType() {
        return inputContentType;
    }

    public void setInputContentType(int inputContentType) {
        this.inputContentType = inputContentType;
    }

    public String getInputContentVariableName() {
        return inputContentVariableName;
    }

    public void setInputContentVariableName(String inputContentVariableName) {
        this.inputContentVariableName = inputContentVariableName;
    }

    public String getInputContentToVariableName() {
        return inputContentToVariableName;
    }

    public void setInputContentToVariableName(String inputContentToVariableName) {
        this.inputContentToVariableName = inputContentToVariableName;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getMoveList() {
        return moveList;
    }

    public void setMoveList(String moveList) {
        this.moveList = moveList;
    }

    public int getJinyong() {
        return jinyong;
    }

    public void setJinyong(int jinyong) {
        this.jinyong = jinyong;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
