package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class MxzPayRepoList {
    private double code;
    private String msg;
    private List<MxzPayRepo> rows;
    private double total;

    public double getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public List<MxzPayRepo> getRows() {
        return this.rows;
    }

    public double getTotal() {
        return this.total;
    }

    public void setCode(double code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<MxzPayRepo> rows) {
        this.rows = rows;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
