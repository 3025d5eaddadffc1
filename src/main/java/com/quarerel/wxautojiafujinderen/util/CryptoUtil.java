package com.quarerel.wxautojiafujinderen.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

/**
 * 字符串加密，结果带前缀并以 Base64 编码
 */
public final class CryptoUtil {

    public static final String PREFIX = StringDecoder.decode("", "");
    public static final String SEED = StringDecoder.decode("", "");
    public static final String TRANSFORMATION = StringDecoder.decode("", "");
    public static final String KEY = padKey(StringDecoder.decode("", ""));

    public static String encrypt(String plain) {
        if (plain == null || plain.isEmpty()) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), StringDecoder.decode("", "")));
            byte[] encryptedBytes = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return PREFIX + Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
            return null;
        }
    }

    // 补齐或截断为 32 个字符
    public static String padKey(String seed) {
        StringBuilder sb = new StringBuilder(seed == null ? "" : seed);
        while (sb.length() < 32) sb.append('0');
        return sb.length() > 32 ? sb.substring(0, 32) : sb.toString();
    }
}
