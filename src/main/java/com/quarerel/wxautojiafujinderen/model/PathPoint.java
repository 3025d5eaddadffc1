package com.quarerel.wxautojiafujinderen.model;

public class PathPoint {

    public float x;
    public float y;

    public PathPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
