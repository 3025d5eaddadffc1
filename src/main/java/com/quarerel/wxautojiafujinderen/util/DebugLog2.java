package com.quarerel.wxautojiafujinderen.util;

/**
 * 任务状态变化的调试日志，与 LogUtils 同一实现。
 */
public class DebugLog2 extends LogUtils {
}
