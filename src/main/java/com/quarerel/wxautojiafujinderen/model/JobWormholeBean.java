package com.quarerel.wxautojiafujinderen.model;

public class JobWormholeBean {

    /**
     * 文件记录ID
     */
    private Long recordUuid;

    /**
     * 原始文件名
     */
    private String fileName;

    /**
     * 文件大小
     */
    private Long fileSize;

    /**
     * 文件过期时间
     */
    private Long expireAt;

    /**
     * 最大下载次数
     */
    private Integer maxDownloadCount;

    /**
     * 累计下载次数
     */
    private Integer downloadedCount;

    public Integer getDownloadedCount() {
        return downloadedCount;
    }

    public Long getExpireAt() {
        return expireAt;
    }

    public String getFileName() {
        return fileName;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public Integer getMaxDownloadCount() {
        return maxDownloadCount;
    }

    public Long getRecordUuid() {
        return recordUuid;
    }

    public void setDownloadedCount(Integer downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    public void setExpireAt(Long expireAt) {
        this.expireAt = expireAt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setMaxDownloadCount(Integer maxDownloadCount) {
        this.maxDownloadCount = maxDownloadCount;
    }

    public void setRecordUuid(Long recordUuid) {
        this.recordUuid = recordUuid;
    }
}
