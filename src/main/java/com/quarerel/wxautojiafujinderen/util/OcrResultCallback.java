package com.quarerel.wxautojiafujinderen.util;

/**
 * OCR 识别结果回调：onMessage 收到带 ocrMatchMap 的 MainMessage，onError 收到错误描述
 */
public interface OcrResultCallback extends MessageCallback {
}
