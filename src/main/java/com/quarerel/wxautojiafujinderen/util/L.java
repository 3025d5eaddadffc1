package com.quarerel.wxautojiafujinderen.util;

/**
 * 简写日志入口，与 Logger 同一实现。
 */
public class L extends Logger {
}
