package com.quarerel.wxautojiafujinderen.model;

public class JobApp {

    private Long id;
    //描述
    private String des;
    //标题
    private String title;
    private int type;
    private long remoteJobId;
    //job id
    private long localJobId;
    private long sort;
    private Long createTime;
    private Long updateTime;

    public JobApp(Long id, String des, int type, long sort, String title,
            long remoteJobId, long localJobId, Long createTime, Long updateTime) {
        this.id = id;
        this.des = des;
        this.type = type;
        this.sort = sort;
        this.title = title;
        this.remoteJobId = remoteJobId;
        this.localJobId = localJobId;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public JobApp() {
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDes() {
        return des;
    }

    public Long getId() {
        return id;
    }

    public long getLocalJobId() {
        return localJobId;
    }

    public long getRemoteJobId() {
        return remoteJobId;
    }

    public long getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocalJobId(long localJobId) {
        this.localJobId = localJobId;
    }

    public void setRemoteJobId(long remoteJobId) {
        this.remoteJobId = remoteJobId;
    }

    public void setSort(long sort) {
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
}
