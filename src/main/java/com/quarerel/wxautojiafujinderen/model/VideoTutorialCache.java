package com.quarerel.wxautojiafujinderen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoTutorialCache {
    @SerializedName("items")
    private List<VideoTutorialItem> items;
    @SerializedName("time")
    private long time;

    public List<VideoTutorialItem> getItems() {
        return this.items;
    }

    public long getTime() {
        return this.time;
    }

    public void setItems(List<VideoTutorialItem> items) {
        this.items = items;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
