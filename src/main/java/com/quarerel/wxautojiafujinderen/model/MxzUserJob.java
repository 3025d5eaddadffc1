package com.quarerel.wxautojiafujinderen.model;

import v3.StringDecoder;

public class MxzUserJob {
    private String content;
    private String createdAt;
    private String name;
    private String nickname;
    private String openId;
    private Integer pageNum;
    private Integer pageSize;
    private String shareCode;
    private String shareCodeExpire;
    private String shareConfig;
    private Long sizeNum;
    private String targetName;
    private String updatedAt;
    private Long uuid;
    private Long visitNum;
    private Long ypFileId;
    private String ypUrl;

    public String getContent() {
        return this.content;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getName() {
        return this.name;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOpenId() {
        return this.openId;
    }

    public Integer getPageNum() {
        return this.pageNum;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getShareCode() {
        return this.shareCode;
    }

    public String getShareCodeExpire() {
        return this.shareCodeExpire;
    }

    public String getShareConfig() {
        return this.shareConfig;
    }

    public Long getSizeNum() {
        return this.sizeNum;
    }

    public String getTargetName() {
        return this.targetName;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public Long getUuid() {
        return this.uuid;
    }

    public Long getVisitNum() {
        return this.visitNum;
    }

    public Long getYpFileId() {
        return this.ypFileId;
    }

    public String getYpUrl() {
        return this.ypUrl;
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

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShareCodeExpire(String shareCodeExpire) {
        this.shareCodeExpire = shareCodeExpire;
    }

    public void setShareConfig(String shareConfig) {
        this.shareConfig = shareConfig;
    }

    public void setSizeNum(Long sizeNum) {
        this.sizeNum = sizeNum;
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

    public void setYpFileId(Long ypFileId) {
        this.ypFileId = ypFileId;
    }

    public void setYpUrl(String ypUrl) {
        this.ypUrl = ypUrl;
    }

    @Override
    public String toString() {
		return StringDecoder.join("", "") + this.updatedAt + "'" + StringDecoder.join("", "") + this.createdAt + "'" + StringDecoder.join("", "") + this.content + "'" + StringDecoder.join("", "") + this.sizeNum + StringDecoder.join("", "") + this.visitNum + StringDecoder.join("", "") + this.targetName + "'" + StringDecoder.join("", "") + this.name + "'" + StringDecoder.join("", "") + this.nickname + "'" + StringDecoder.join("", "") + this.openId + "'" + StringDecoder.join("", "") + this.uuid + "}";
	}
}
