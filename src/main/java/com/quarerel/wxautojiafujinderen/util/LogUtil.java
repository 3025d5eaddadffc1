package com.quarerel.wxautojiafujinderen.util;

/**
 * 日志入口，与 Logger 同一实现。
 */
public class LogUtil extends Logger {
}
