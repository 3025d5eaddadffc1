package com.quarerel.wxautojiafujinderen.util;

/**
 * 图片加载，与 FrescoImageLoader 同一实现。
 */
public class PhotoUtil extends FrescoImageLoader {
}
