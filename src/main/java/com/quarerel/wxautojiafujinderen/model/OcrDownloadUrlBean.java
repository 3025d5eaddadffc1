package com.quarerel.wxautojiafujinderen.model;

import StrHelper.StringDecoder;

public class OcrDownloadUrlBean {
    private Integer code;
    private String msg;
    private String reason;
    private Data data;

    /**
     * 是否成功返回
     */
    public boolean isOk() {
        return this.code != null && this.code == 0 && this.data != null && this.data.getUrl() != null && this.data.getUrl().length() > 0;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + code
                + StringDecoder.decode("", "") + msg
                + StringDecoder.decode("", "") + reason
                + StringDecoder.decode("", "") + data
                + StringDecoder.decode("", "");
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public static class Data {
        private Long recordId; // 資料ID
        private String url; // 下載檔案URL
        private String urlBackup; // 第二個下載檔案URL備援
        private String mode; // 模式
        private String fileName;
        private Long fileSize;
        private Long expireSeconds;

        public Long getExpireSeconds() {
            return expireSeconds;
        }

        public void setExpireSeconds(Long expireSeconds) {
            this.expireSeconds = expireSeconds;
        }

        public Long getRecordId() {
            return recordId;
        }

        public void setRecordId(Long recordId) {
            this.recordId = recordId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlBackup() {
            return urlBackup;
        }

        public void setUrlBackup(String urlBackup) {
            this.urlBackup = urlBackup;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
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

        @Override
        public String toString() {
            return StringDecoder.decode("", "") + recordId
                    + StringDecoder.decode("", "") + url
                    + StringDecoder.decode("", "") + urlBackup
                    + StringDecoder.decode("", "") + mode
                    + StringDecoder.decode("", "") + fileName
                    + StringDecoder.decode("", "") + fileSize
                    + StringDecoder.decode("", "") + expireSeconds
                    + StringDecoder.decode("", "");
        }
    }

}
