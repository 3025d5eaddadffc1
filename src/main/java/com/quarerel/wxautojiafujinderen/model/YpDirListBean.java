package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class YpDirListBean {

    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<FileItem> fileList;

        public List<FileItem> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileItem> fileList) {
            this.fileList = fileList;
        }
    }

    public static class FileItem {
        private double fileId;

        public double getFileId() {
            return fileId;
        }

        public void setFileId(double fileId) {
            this.fileId = fileId;
        }
    }
}
