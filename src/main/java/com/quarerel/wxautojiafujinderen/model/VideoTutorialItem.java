package com.quarerel.wxautojiafujinderen.model;

public class VideoTutorialItem {

    private String title;
    private String url;
    private String key;
    private int sort;

    public VideoTutorialItem(String title, String url, String key, int sort) {
        this.title = title;
        this.url = url;
        this.key = key;
        this.sort = sort;
    }

    public VideoTutorialItem() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
