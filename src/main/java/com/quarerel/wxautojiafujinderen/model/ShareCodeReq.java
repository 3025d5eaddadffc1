package com.quarerel.wxautojiafujinderen.model;

public class ShareCodeReq {

    private double code;
    private DataBean data;
    private String msg;

    public double getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(double code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String shareCode;
        private String shareCodeExpire;

        public String getShareCode() {
            return shareCode;
        }

        public String getShareCodeExpire() {
            return shareCodeExpire;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

        public void setShareCodeExpire(String shareCodeExpire) {
            this.shareCodeExpire = shareCodeExpire;
        }
    }
}
