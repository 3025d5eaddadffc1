package com.quarerel.wxautojiafujinderen.util;

/**
 * 广告相关的提示弹层，与 DialogUtil 同一实现。
 */
public class AdHelper extends DialogUtil {
}
