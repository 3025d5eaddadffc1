package com.quarerel.wxautojiafujinderen.model;

public class ActionButton {

    private Long id;
    public String name;
    private int x;
    private int y;
    private int size;
    private int tm;
    private int color;
    private String visiblePackageName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTm() {
        return tm;
    }

    public void setTm(int tm) {
        this.tm = tm;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getVisiblePackageName() {
        return visiblePackageName;
    }

    public void setVisiblePackageName(String visiblePackageName) {
        this.visiblePackageName = visiblePackageName;
    }
}
