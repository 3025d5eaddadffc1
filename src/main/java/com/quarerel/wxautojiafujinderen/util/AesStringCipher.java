package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

public class AesStringCipher {

    public static final String ENCRYPTED_PREFIX = StringDecoder.decode("", "");
    public static final String CIPHER_TRANSFORMATION = StringDecoder.decode("", "");

    public static final String PLAIN_PREFIX = StringDecoder.decode("", "");
    public static final SecureRandom SECURE_RANDOM = new SecureRandom();
    public static final String SECRET_KEY = loadSecretKey();

    public static String decrypt(String encrypted, String secret) {
        if (!hasEncryptedPrefix(encrypted)) {
            return encrypted;
        }
        if (TextUtils.isEmpty(secret)) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(encrypted.substring(ENCRYPTED_PREFIX.length()), Base64.NO_WRAP);
            if (payload.length <= 16) {
                return null;
            }

            // Payload layout: 16-byte IV followed by the ciphertext.
            byte[] iv = new byte[16];
            System.arraycopy(payload, 0, iv, 0, iv.length);
            byte[] data = new byte[payload.length - iv.length];
            System.arraycopy(payload, iv.length, data, 0, data.length);

            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, buildKeySpec(secret), new IvParameterSpec(iv));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String decryptIfEncrypted(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        try {
            if (value.startsWith(PLAIN_PREFIX)) {
                String decrypted = decrypt(ENCRYPTED_PREFIX + value.substring(PLAIN_PREFIX.length()), SECRET_KEY);
                return TextUtils.isEmpty(decrypted) ? value : decrypted;
            }

            String byteDecrypted = ByteCodec.decryptString(value);
            return TextUtils.isEmpty(byteDecrypted) ? value : byteDecrypted;
        } catch (Throwable ignored) {
            return value;
        }
    }

    public static SecretKeySpec buildKeySpec(String secret) throws Exception {
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
        byte[] raw = digest.digest(secret.getBytes(StandardCharsets.UTF_8));

        byte[] keyBytes = new byte[16];
        System.arraycopy(raw, 0, keyBytes, 0, keyBytes.length);
        return new SecretKeySpec(keyBytes, StringDecoder.decode("", ""));
    }

    public static String encrypt(String plainText, String secret) {
        if (TextUtils.isEmpty(plainText)) {
            return plainText;
        }
        if (TextUtils.isEmpty(secret)) {
            return plainText;
        }
        if (hasEncryptedPrefix(plainText)) {
            return plainText;
        }

        try {
            byte[] iv = new byte[16];
            SECURE_RANDOM.nextBytes(iv);

            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, buildKeySpec(secret), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

            byte[] encryptedPayload = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, encryptedPayload, 0, iv.length);
            System.arraycopy(encrypted, 0, encryptedPayload, iv.length, encrypted.length);
            return ENCRYPTED_PREFIX + Base64.encodeToString(encryptedPayload, Base64.NO_WRAP);
        } catch (Throwable e) {
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            return plainText;
        }
    }

    public static String encryptForStorage(String plainText) {
        if (TextUtils.isEmpty(plainText)) {
            return plainText;
        }

        try {
            String encrypted = encrypt(plainText, SECRET_KEY);
            if (!hasEncryptedPrefix(encrypted)) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
            return PLAIN_PREFIX + encrypted.substring(ENCRYPTED_PREFIX.length());
        } catch (Throwable e) {
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public static String loadSecretKey() {
        try {
            String key = Constants.getString(StringDecoder.decode("", ""));
            if (key != null && key.length() > 0) {
                return key;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        Logger.logError(StringDecoder.decode("", ""));
        return "";
    }

    public static boolean hasEncryptedPrefix(String value) {
        return value != null && value.startsWith(ENCRYPTED_PREFIX);
    }
}
