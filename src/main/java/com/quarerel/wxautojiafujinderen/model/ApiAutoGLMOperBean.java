package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class ApiAutoGLMOperBean {

    private String _metadata;
    private String action;
    private String app;
    private String duration;
    private List<Integer> element;
    private String message;
    private String text;

    public String get_metadata() {
        return _metadata;
    }

    public void set_metadata(String _metadata) {
        this._metadata = _metadata;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<Integer> getElement() {
        return element;
    }

    public void setElement(List<Integer> element) {
        this.element = element;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
