package com.quarerel.wxautojiafujinderen.util;

import java.security.MessageDigest;

public class DigestUtil {

    /**
     * 计算字符串的摘要并返回小写十六进制字符串，出错时返回空字符串
     */
    public static String md5Hex(String algorithmInput) {
        if (algorithmInput == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(Strings.StringDecoder.decode("Pu8H", "c6syuiz1n50="));
            byte[] bytes = messageDigest.digest(algorithmInput.getBytes());
            StringBuilder result = new StringBuilder();
            for (byte tmp : bytes) {
                String temp = Integer.toHexString(tmp & 0xff);
                if (temp.length() < 2) {
                    result.append(0);
                }
                result.append(temp);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
