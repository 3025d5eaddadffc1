package com.quarerel.wxautojiafujinderen.model;

import java.io.Serializable;

public class MxzJob implements Serializable {
    private String approve;
    private String content;
    private String createdAt;
    private String name;
    private String nickname;
    private String openId;
    private Integer pageNum;
    private Integer pageSize;
    private Long sizeNum;
    private Long status;
    private String targetName;
    private String updatedAt;
    private Long uuid;
    private Long visitNum;

    public String getApprove() {
        return approve;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getSizeNum() {
        return sizeNum;
    }

    public Long getStatus() {
        return status;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Long getUuid() {
        return uuid;
    }

    public Long getVisitNum() {
        return visitNum;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSizeNum(Long sizeNum) {
        this.sizeNum = sizeNum;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public void setVisitNum(Long visitNum) {
        this.visitNum = visitNum;
    }
}
