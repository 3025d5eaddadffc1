package com.quarerel.wxautojiafujinderen.util;

/**
 * 录制时的一个触摸点（屏幕坐标）。
 */
public class TouchPoint {

    public float x;
    public float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
