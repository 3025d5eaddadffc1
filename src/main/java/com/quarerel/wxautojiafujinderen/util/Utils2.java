package com.quarerel.wxautojiafujinderen.util;

/**
 * 日志保存开关变化后刷新日志监听，与 DiagnosticLog 同一实现。
 */
public class Utils2 extends DiagnosticLog {
}
