package com.quarerel.wxautojiafujinderen.util;

/**
 * 日志内容加密，与 AesStringCipher 同一实现。
 */
public class LogKeyUtils extends AesStringCipher {
}
