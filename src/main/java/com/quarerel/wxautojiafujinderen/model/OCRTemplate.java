package com.quarerel.wxautojiafujinderen.model;

import org.opencv.core.Mat;

public class OCRTemplate {
    public String text;
    public Mat mat;
    public int width;
    public int height;
    public int thresholdMinValue; // 计算出模板的阈值区间 最小值
    public int thresholdMaxValue; // 计算出模板的阈值区间 最大值
    public float widthRatio; // 宽度占比
    public int blackCount; // 字体黑点个数
}
