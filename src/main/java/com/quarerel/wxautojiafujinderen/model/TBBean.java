package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class TBBean {
    private String api;
    private DataDTO data;
    private List<String> ret;
    private String v;

    public String getApi() {
        return this.api;
    }

    public DataDTO getData() {
        return this.data;
    }

    public List<String> getRet() {
        return this.ret;
    }

    public String getV() {
        return this.v;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public void setV(String v) {
        this.v = v;
    }

    public static class DataDTO {
        private String t;

        public String getT() {
            return this.t;
        }

        public void setT(String t) {
            this.t = t;
        }
    }
}
