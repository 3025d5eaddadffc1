package com.quarerel.wxautojiafujinderen.util;

/**
 * 自定义 AI 接口查找，即 AiApiNameUtil
 */
public class AiApiRegistry extends AiApiNameUtil {
}
