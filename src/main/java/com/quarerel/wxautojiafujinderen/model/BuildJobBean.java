package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class BuildJobBean {

    private String content;
    private String errors;
    private List<String> imgs;
    private List<Long> jobIds;
    private List<ModelDir> models;
    private int multiActionCount;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<Long> getJobIds() {
        return jobIds;
    }

    public void setJobIds(List<Long> jobIds) {
        this.jobIds = jobIds;
    }

    public List<ModelDir> getModels() {
        return models;
    }

    public void setModels(List<ModelDir> models) {
        this.models = models;
    }

    public int getMultiActionCount() {
        return multiActionCount;
    }

    public void setMultiActionCount(int multiActionCount) {
        this.multiActionCount = multiActionCount;
    }
}
