package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * 本应用签名证书的摘要（十六进制，字节间以冒号分隔）。
 */
public class SignatureHashes {

    public static ArrayList<String> getSignatureHashes(Context context, String algorithm) throws Exception {
        ArrayList<String> result = new ArrayList<>();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        if (info.signatures == null) {
            return result;
        }
        for (Signature signature : info.signatures) {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", digest[i] & 0xFF));
            }
            result.add(sb.toString());
        }
        return result;
    }
}
