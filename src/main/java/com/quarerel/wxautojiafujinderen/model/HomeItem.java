package com.quarerel.wxautojiafujinderen.model;

public class HomeItem {
    private String title;
    private String tip;
    private int imageResource;

    private Class<?> activity;

    private String newMsg;

    public Class<?> getActivity() {
        return activity;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getNewMsg() {
        return newMsg;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity(Class<?> activity) {
        this.activity = activity;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setNewMsg(String newMsg) {
        this.newMsg = newMsg;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
