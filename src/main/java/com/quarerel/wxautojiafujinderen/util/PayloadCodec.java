package com.quarerel.wxautojiafujinderen.util;

/**
 * 读取解压后的任务数据文件文本，与 TextFileReader 同一实现。
 */
public class PayloadCodec extends TextFileReader {
}
