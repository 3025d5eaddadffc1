package com.quarerel.wxautojiafujinderen.model;

public class ConnectionBean {
    private String connectionId; // 流程 Id
    private String pageSourceId;   //开始步骤id
    private String pageTargetId; // 结束步骤id

    public String getConnectionId() {
        return connectionId;
    }

    public String getPageSourceId() {
        return pageSourceId;
    }

    public String getPageTargetId() {
        return pageTargetId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public void setPageSourceId(String pageSourceId) {
        this.pageSourceId = pageSourceId;
    }

    public void setPageTargetId(String pageTargetId) {
        this.pageTargetId = pageTargetId;
    }
}
