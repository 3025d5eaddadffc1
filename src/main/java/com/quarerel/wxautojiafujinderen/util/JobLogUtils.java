package com.quarerel.wxautojiafujinderen.util;

/**
 * 任务编辑日志，与 Logger 同一实现。
 */
public class JobLogUtils extends Logger {
}
