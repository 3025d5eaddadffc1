package com.quarerel.wxautojiafujinderen.util;

/**
 * 截图缓存，即 BitmapFilter（同一个缓存实例）
 */
public class ScreenshotCache extends BitmapFilter {
}
