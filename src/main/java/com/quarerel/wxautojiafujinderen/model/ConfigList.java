package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class ConfigList {

    private double code;
    private String msg;
    private double total;
    private List<MxzMyconfig> rows;

    public double getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MxzMyconfig> getRows() {
        return rows;
    }

    public double getTotal() {
        return total;
    }

    public void setCode(double code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<MxzMyconfig> rows) {
        this.rows = rows;
    }

    public void setTotal(double total) {
        this.total = total;
    }

}
