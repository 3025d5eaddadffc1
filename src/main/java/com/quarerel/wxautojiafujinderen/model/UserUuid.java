package com.quarerel.wxautojiafujinderen.model;

public class UserUuid {
    private Long createTime;
    private String des;
    private String deviceIds;
    private Long id;
    private boolean sel;
    private int sort;
    private String title;
    private int type;
    private Long updateTime;
    private String userId;

    public UserUuid(Long id, String userId, String title, String des, String deviceIds, int type, int sort, Long createTime, Long updateTime) {
        this.id = id;
        this.userId = userId;
        this.title = title;
        this.des = des;
        this.deviceIds = deviceIds;
        this.type = type;
        this.sort = sort;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public UserUuid() {
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getDes() {
        return this.des;
    }

    public String getDeviceIds() {
        return this.deviceIds;
    }

    public Long getId() {
        return this.id;
    }

    public int getSort() {
        return this.sort;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isSel() {
        return this.sel;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
