package com.quarerel.wxautojiafujinderen.model;

public class ColorTextPoint {

    private int dx;
    private int dy;
    private int color;

    public ColorTextPoint(int dx, int dy, int color) {
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }

    public ColorTextPoint() {
    }

    public int getDx() {
        return dx;
    }

    public void setDx(int dx) {
        this.dx = dx;
    }

    public int getDy() {
        return dy;
    }

    public void setDy(int dy) {
        this.dy = dy;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
