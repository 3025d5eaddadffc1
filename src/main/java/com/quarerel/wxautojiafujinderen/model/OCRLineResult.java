package com.quarerel.wxautojiafujinderen.model;

import org.opencv.core.Rect;

import java.util.List;

public class OCRLineResult {
    // 句
    public String sentence;
    // 结构
    public List<OCRCharResult> chars;
    // 坐标
    public Rect rect;
}
