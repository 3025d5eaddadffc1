package com.quarerel.wxautojiafujinderen.model;

import org.opencv.core.Rect;

// OCR字结果
public class OCRCharResult {
    public String text;
    public Rect rect;
    public float similarity; // 相似度
}
