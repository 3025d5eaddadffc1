package com.quarerel.wxautojiafujinderen.model;

public class BaseReq {

    private Double code;
    private String msg;

    public Double getCode() {
        return code;
    }

    public void setCode(Double code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
