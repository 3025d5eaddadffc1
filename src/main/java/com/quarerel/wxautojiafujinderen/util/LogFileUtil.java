package com.quarerel.wxautojiafujinderen.util;

/**
 * 本地日志文件的列出与打包，与 LogFileManager 同一实现。
 */
public class LogFileUtil extends LogFileManager {
}
