package com.quarerel.wxautojiafujinderen.util;

/**
 * dp 与 px 换算，与 SizeUtil 同一实现。
 */
public class DensityUtils extends SizeUtil {
}
