package com.quarerel.wxautojiafujinderen.util;

/**
 * 视频教程入口按钮，与 ViewHelper 同一实现。
 */
public class TutorialManager extends ViewHelper {
}
