package com.quarerel.wxautojiafujinderen.util;

/**
 * 检查编号解析，与 CheckNumResolver 同一实现。
 */
public class ValueParseUtil extends CheckNumResolver {
}
