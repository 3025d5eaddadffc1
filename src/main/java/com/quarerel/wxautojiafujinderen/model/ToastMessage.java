package com.quarerel.wxautojiafujinderen.model;

public class ToastMessage {

    private String message;
    private int type;

    public ToastMessage(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public ToastMessage(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
