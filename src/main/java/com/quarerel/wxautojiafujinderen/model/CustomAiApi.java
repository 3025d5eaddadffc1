package com.quarerel.wxautojiafujinderen.model;

import java.util.ArrayList;
import java.util.List;

public class CustomAiApi {

    public String name;
    public String url;
    public String key;
    private List<String> models;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public List<String> getModels() {
        return models;
    }

    public void setModels(List<String> models) {
        this.models = models;
    }

    public CustomAiApi copy() {
        CustomAiApi copy = new CustomAiApi();
        copy.name = name;
        copy.url = url;
        copy.key = key;
        copy.models = models == null ? null : new ArrayList<String>(models);
        return copy;
    }
}
