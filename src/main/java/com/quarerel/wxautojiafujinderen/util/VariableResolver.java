package com.quarerel.wxautojiafujinderen.util;

/**
 * 按变量名读取运行中的变量内容，与 VariableReader 同一实现。
 */
public class VariableResolver extends VariableReader {
}
