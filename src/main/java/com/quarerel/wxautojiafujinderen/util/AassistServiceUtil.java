package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;

/**
 * 助手服务是否已启用，即 AssistServiceUtil.isEnabled
 */
public class AassistServiceUtil {

    public static boolean isAccessibilityServiceEnabled(Context context) {
        return AssistServiceUtil.isEnabled(context);
    }
}
