package com.quarerel.wxautojiafujinderen.model;

public class YpUCompleteBean {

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
        private boolean completed;
        private double fileID;

        public boolean isCompleted() {
            return completed;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }

        public double getFileID() {
            return fileID;
        }

        public void setFileID(double fileID) {
            this.fileID = fileID;
        }
    }
}
