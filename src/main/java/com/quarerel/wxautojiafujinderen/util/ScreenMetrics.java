package com.quarerel.wxautojiafujinderen.util;

/**
 * 屏幕尺寸，与 DeviceUtils 同一实现。
 */
public class ScreenMetrics extends DeviceUtils {
}
