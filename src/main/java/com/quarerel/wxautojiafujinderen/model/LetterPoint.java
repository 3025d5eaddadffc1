package com.quarerel.wxautojiafujinderen.model;

public class LetterPoint {

    private String label;
    private int x;
    private int y;

    public LetterPoint(String label, int x, int y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }

    public LetterPoint() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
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
}
