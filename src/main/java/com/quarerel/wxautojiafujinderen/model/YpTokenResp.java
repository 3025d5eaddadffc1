package com.quarerel.wxautojiafujinderen.model;

public class YpTokenResp {

    private boolean ok;
    private String msg;
    private Data data;

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String accessToken;
        private Double dirId;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public Double getDirId() {
            return dirId;
        }

        public void setDirId(Double dirId) {
            this.dirId = dirId;
        }
    }
}
