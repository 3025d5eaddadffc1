package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.JobPointCenter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 五笔键盘各键在屏幕上的位置（键名 -> 位置），键盘设置变化时清空重算
 */
public class KeyboardLayoutMapper {

    public static Map<String, JobPointCenter> interpolatedPoints = new ConcurrentHashMap<>();
}
