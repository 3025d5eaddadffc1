package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * Adds app and device headers plus an HMAC signature over the request to a request builder.
 */
public class RequestSigner {

    public static final String HMAC_ALGORITHM = v3.b_2.a("", "");
    public static final SecureRandom RANDOM = new SecureRandom();
    public static final char[] HEX_CHARS = v3.b_2.a("", "").toCharArray();

    public static void addSignatureHeaders(Request.Builder builder, Request request, Context context) {
        if (builder == null || request == null || context == null) {
            return;
        }

        try {
            String packageName = nonNull(context.getPackageName());
            String versionCode = String.valueOf(com.quarerel.wxautojiafujinderen.util.AppInfoUtil.getVersionCode(context));
            String versionName = nonNull(com.quarerel.wxautojiafujinderen.util.AppInfoUtil.getVersionName(context));
            String appMetadata = nonNull(com.quarerel.wxautojiafujinderen.util.AppInfoUtil.getMetaDataString(context));

            String signatureHash = getDeviceId(context);

            String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
            String nonce = randomNonce();

            String deviceMetadata = nonNull(android.os.Build.BRAND)
                    + v3.b_2.a("", "") + nonNull(Build.MODEL)
                    + v3.b_2.a("", "") + Build.VERSION.SDK_INT;

            String bodyHash = bodyDigest(request.body());

            String path = request.url().encodedPath();
            String query = request.url().encodedQuery();
            if (query != null && query.length() > 0) {
                path = path + v3.b_2.a("", "") + query;
            }

            String method = request.method().toUpperCase(Locale.US);

            String signContent = method + v3.b_2.a("", "")
                    + path + v3.b_2.a("", "")
                    + packageName + v3.b_2.a("", "")
                    + versionCode + v3.b_2.a("", "")
                    + signatureHash + v3.b_2.a("", "")
                    + timestamp + v3.b_2.a("", "")
                    + nonce + v3.b_2.a("", "")
                    + bodyHash;

            String signature = hmacSha256(Constants.hmac_key, signContent);

            builder.addHeader(v3.b_2.a("", ""), packageName);
            builder.addHeader(v3.b_2.a("", ""), versionCode);
            builder.addHeader(v3.b_2.a("", ""), versionName);
            builder.addHeader(v3.b_2.a("", ""), appMetadata);
            builder.addHeader(v3.b_2.a("", ""), signatureHash);
            builder.addHeader(v3.b_2.a("", ""), timestamp);
            builder.addHeader(v3.b_2.a("", ""), nonce);
            builder.addHeader(v3.b_2.a("", ""), deviceMetadata);
            builder.addHeader(v3.b_2.a("", ""), bodyHash);
            builder.addHeader(v3.b_2.a("", ""), signature);
        } catch (Exception ex) {
            Logger.logError(ex.toString());
        }
    }

    public static String randomNonce() {
        byte[] nonceBytes = new byte[16];
        RANDOM.nextBytes(nonceBytes);
        return toHex(nonceBytes);
    }

    public static String bodyDigest(RequestBody body) {
        if (body == null) {
            return sha256Hex(new byte[0]);
        }

        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return sha256Hex(buffer.readByteArray());
        } catch (IOException ex) {
            Logger.logError(ex.toString());
            return v3.b_2.a("", "");
        }
    }

    public static String getDeviceId(Context context) {
        try {
            ArrayList<String> signatureHashList = SignatureHashes.getSignatureHashes(context, v3.b_2.a("", ""));
            if (signatureHashList != null && signatureHashList.size() > 0) {
                return nonNull(signatureHashList.get(0))
                        .replace(v3.b_2.a("", ""), "")
                        .toLowerCase(Locale.US);
            }
        } catch (Exception ex) {
            Logger.logError(ex.toString());
        }
        return v3.b_2.a("", "");
    }

    public static String hmacSha256(String secret, String rawContent) throws Exception {
        Mac mac = Mac.getInstance(HMAC_ALGORITHM);
        byte[] secretBytes = nonNull(secret).getBytes(StandardCharsets.UTF_8);
        mac.init(new SecretKeySpec(secretBytes, HMAC_ALGORITHM));
        byte[] digest = mac.doFinal(nonNull(rawContent).getBytes(StandardCharsets.UTF_8));
        return toHex(digest);
    }

    public static String sha256Hex(byte[] input) {
        try {
            MessageDigest digest = MessageDigest.getInstance(v3.b_2.a("", ""));
            return toHex(digest.digest(input));
        } catch (Exception ex) {
            Logger.logError(ex.toString());
            return v3.b_2.a("", "");
        }
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 0xFF;
            chars[i * 2] = HEX_CHARS[value >>> 4];
            chars[i * 2 + 1] = HEX_CHARS[value & 0x0F];
        }
        return new String(chars);
    }

    public static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
