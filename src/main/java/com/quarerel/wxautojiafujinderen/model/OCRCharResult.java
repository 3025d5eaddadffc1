package com.quarerel.wxautojiafujinderen.model;

import image.ImageRect;

// OCR字结果
public class OCRCharResult {
    public String text;
    public ImageRect rect;
    public float similarity; // 相似度
}
