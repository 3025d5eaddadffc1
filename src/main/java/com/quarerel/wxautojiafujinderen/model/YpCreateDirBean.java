package com.quarerel.wxautojiafujinderen.model;

public class YpCreateDirBean {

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
        private double dirID;

        public double getDirID() {
            return dirID;
        }

        public void setDirID(double dirID) {
            this.dirID = dirID;
        }
    }
}
