package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class ConfigList {

    private double code;
    private double msg;
    private double total;
    private List<MxzMyconfig> rows;

    public double getCode() {
        return code;
    }

    public double getMsg() {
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

    public void setMsg(double msg) {
        this.msg = msg;
    }

    public void setRows(List<MxzMyconfig> rows) {
        this.rows = rows;
    }

    public void setTotal(double total) {
        this.total = total;
    }

}
