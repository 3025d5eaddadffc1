package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class OcrDownloadListBean {
    private Integer code;
    private String msg;
    private List<Item> data;

    /**
     * 是否成功返回
     */
    public boolean isOk() {
        return this.code != null && this.code == 0 && this.data != null;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Item {
        private Long recordUuid; // 资料ID
        private String fileName; // 资料名
        private Long fileSize; // 檔案大小
        private Integer downloadedCount; // 已下載次數
        private Integer maxDownloadCount;// 允許下載最大次數
        private Long expireAt; // 到期時間

        public Long getRecordUuid() {
            return recordUuid;
        }

        public void setRecordUuid(Long recordUuid) {
            this.recordUuid = recordUuid;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public Long getFileSize() {
            return fileSize;
        }

        public void setFileSize(Long fileSize) {
            this.fileSize = fileSize;
        }

        public Integer getDownloadedCount() {
            return downloadedCount;
        }

        public void setDownloadedCount(Integer downloadedCount) {
            this.downloadedCount = downloadedCount;
        }

        public Integer getMaxDownloadCount() {
            return maxDownloadCount;
        }

        public void setMaxDownloadCount(Integer maxDownloadCount) {
            this.maxDownloadCount = maxDownloadCount;
        }

        public Long getExpireAt() {
            return expireAt;
        }

        public void setExpireAt(Long expireAt) {
            this.expireAt = expireAt;
        }
    }
}
