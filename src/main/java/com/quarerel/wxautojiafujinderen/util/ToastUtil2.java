package com.quarerel.wxautojiafujinderen.util;

/**
 * Toast 提示，与 ToastUtil 同一实现。
 */
public class ToastUtil2 extends ToastUtil {
}
