package com.quarerel.wxautojiafujinderen.model;

import android.graphics.Rect;

import StrHelper.StringDecoder;

public class QRCodeResult {
    public QRCodeResult(String content, String type, Rect bounds) {
        this.content = content;
        this.type = type;
        this.bounds = bounds;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + type + "'" +
                StringDecoder.decode("", "") + content + "'" +
                StringDecoder.decode("", "") + bounds +
                "}";
    }

    public String type;
    public String content;
    public Rect bounds;
}
