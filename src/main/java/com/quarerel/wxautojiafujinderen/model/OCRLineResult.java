package com.quarerel.wxautojiafujinderen.model;

import image.ImageRect;

import java.util.List;

public class OCRLineResult {
    // 句
    public String sentence;
    // 结构
    public List<OCRCharResult> chars;
    // 坐标
    public ImageRect rect;
}
