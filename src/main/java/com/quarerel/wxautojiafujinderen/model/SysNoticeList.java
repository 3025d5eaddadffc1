package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class SysNoticeList {


    private double code;
    private String msg;
    private List<SysNotice> rows;
    private double total;

    public double getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<SysNotice> getRows() {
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

    public void setRows(List<SysNotice> rows) {
        this.rows = rows;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
