package com.quarerel.wxautojiafujinderen.model;

import java.util.ArrayList;
import java.util.List;

public class ColorTextChar {

    private String text;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private List<ColorTextPoint> points;

    public ColorTextChar(String text, int left, int top, int right, int bottom) {
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public ColorTextChar() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public List<ColorTextPoint> getPoints() {
        return points;
    }

    public void setPoints(List<ColorTextPoint> points) {
        this.points = points;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public List<ColorTextPoint> ensurePoints() {
        if (points == null) {
            points = new ArrayList<ColorTextPoint>();
        }
        return points;
    }

    public ColorTextChar copyForEdit() {
        ColorTextChar copy = new ColorTextChar(text, left, top, right, bottom);
        if (points != null) {
            List<ColorTextPoint> newPoints = new ArrayList<ColorTextPoint>(points.size());
            for (ColorTextPoint point : points) {
                if (point != null) {
                    newPoints.add(new ColorTextPoint(point.getDx(), point.getDy(), point.getColor()));
                }
            }
            copy.points = newPoints;
        }
        return copy;
    }
}
