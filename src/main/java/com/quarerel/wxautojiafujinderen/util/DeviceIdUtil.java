package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;

import java.util.Random;

public class DeviceIdUtil {


    public static String randomString(int length) {
        String chars = Strings.StringDecoder.decode("",
                "");
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    public static String getOrCreateDeviceId(Context context) {
        String storeData = AppPrefs2.getInstance().getCachedKeyB(context);
        if (storeData == null) {
            storeData = randomString(40);
            AppPrefs2.getInstance().saveCachedKeyB(context, storeData);
        }
        return storeData;
    }

    public static String getDeviceId(Context context) {
        return getOrCreateDeviceId(context);
    }
}
