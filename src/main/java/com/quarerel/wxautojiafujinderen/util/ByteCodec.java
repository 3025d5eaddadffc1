package com.quarerel.wxautojiafujinderen.util;

import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

/**
 * 字节码加解密类
 *
 */
public class ByteCodec {
  public static final String TAG = ByteCodec.class.getSimpleName() + StringDecoder.decode("", "");
  public static final String transformation = StringDecoder.decode("", "");//转换类型
  public static final String keyAlgorithm = StringDecoder.decode("", "");//加密算法
  public final static Charset CHARSET = StandardCharsets.UTF_8;//字符集
  public static final String padChar = StringDecoder.decode("", "");//填充字符
  public final static String key = com.quarerel.wxautojiafujinderen.util.Constants.edtest;//密钥

  /**
   * 解密并得到字符串
   *
   * @param str Base64 字符串
   * @return 解密后的字符串
   */
  public static String decryptString(String str) {
    if (str == null) return null;
    try {
      byte[] bytes = decodeBase64(str);
      Cipher cipher = Cipher.getInstance(transformation);
      cipher.init(Cipher.DECRYPT_MODE, buildKey(key));
      return new String(cipher.doFinal(bytes), CHARSET);
    } catch (Exception e) {
      logError(e);
    }
    return null;
  }

  /**
   * 解密字节码
   *
   * @param bytes 被加密内容
   * @return byte[]
   */
  public static byte[] decryptBytes(byte[] bytes) {
    if (bytes == null) return null;
    try {
      Cipher cipher = Cipher.getInstance(transformation);
      cipher.init(Cipher.DECRYPT_MODE, buildKey(key));
      return cipher.doFinal(bytes);
    } catch (Exception e) {
      logError(e);
    }
    return null;
  }

  /**
   * 加密
   *
   * @param str 要加密的字符串
   * @return Base64 字符串
   */
  public static String encryptString(String str) {
    if (str == null) return null;
    try {
      Cipher cipher = Cipher.getInstance(transformation);
      cipher.init(Cipher.ENCRYPT_MODE, buildKey(key));
      return encodeBase64(cipher.doFinal(str.getBytes(CHARSET)));
    } catch (Exception e) {
      logError(e);
    }
    return null;
  }

  /**
   * 构建密钥
   *
   * @param key 参与加密的关键字
   * @return 密钥对象
   */
  public static SecretKeySpec buildKey(String key) {
    key = padRight(key, 32, padChar);
    return new SecretKeySpec(key.getBytes(CHARSET), keyAlgorithm);
  }

  public static void logError(final Exception e) {
    e.printStackTrace();
    Log.e(TAG, TAG + e);
  }

  /***
   * 在字符串右边扩展补字符
   * @param sText 原字符串
   * @param length 目标长度
   * @param padStr 补充的字符串
   * @return 扩展后的字符串
   */
  public static String padRight(String sText, int length, String padStr) {
    String retStr = sText;
    int strLen = sText.length();
    if (strLen < length) {
      StringBuilder sb = new StringBuilder();
      sb.append(sText);
      for (int i = 0; i < length - strLen; i++) {
        sb.append(padStr);
      }
      retStr = sb.toString();
    }
    return retStr;
  }

  public static byte[] decodeBase64(String base) {
    return Base64Util.decode(base);
  }

  public static String encodeBase64(byte[] bytes) {
    return Base64Util.encode(bytes);
  }
}
