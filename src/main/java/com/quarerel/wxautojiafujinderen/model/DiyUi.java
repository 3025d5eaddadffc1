package com.quarerel.wxautojiafujinderen.model;

public class DiyUi {

    private Long id;
    private String name;
    private String uiJson;
    private Long createTime;
    private Long updateTime;

    public DiyUi(Long id, String name, String uiJson, Long createTime, Long updateTime) {
        this.id = id;
        this.name = name;
        this.uiJson = uiJson;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public DiyUi() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUiJson() {
        return uiJson;
    }

    public void setUiJson(String uiJson) {
        this.uiJson = uiJson;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
