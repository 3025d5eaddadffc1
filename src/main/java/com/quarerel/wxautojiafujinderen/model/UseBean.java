package com.quarerel.wxautojiafujinderen.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class UseBean extends JSectionEntity {

    private boolean header;
    private String name;
    private String des;
    private int mycolor;

    public UseBean(boolean header, String name, String des) {
        this.header = header;
        this.name = name;
        this.des = des;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getMycolor() {
        return mycolor;
    }

    public void setMycolor(int mycolor) {
        this.mycolor = mycolor;
    }

    @Override
    public boolean isHeader() {
        return header;
    }
}
