package com.quarerel.wxautojiafujinderen.util;

/**
 * 图片保存，与 MediaFileUtil 同一实现。
 */
public class ImageSaver extends MediaFileUtil {
}
