package com.quarerel.wxautojiafujinderen.util;

/**
 * Json 序列化工具，与 GsonUtil 同一实现。
 */
public class JsonUtils extends GsonUtil {
}
