package com.quarerel.wxautojiafujinderen.util;

/**
 * 二维码图片生成，与 QrCodeUtil 同一实现。
 */
public class BitmapUtil extends QrCodeUtil {
}
