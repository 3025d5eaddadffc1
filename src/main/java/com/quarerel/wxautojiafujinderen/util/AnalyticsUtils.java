package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils {
    public static void trackEventWithValue(String eventId, String value, String packageName) {
        Map<String, Object> map = new HashMap<>(2);
        map.put(Strings.StringDecoder.decode("", ""), value);
        if (packageName != null) {
            map.put(Strings.StringDecoder.decode("", ""), packageName);
        }
        MobclickAgent.onEventObject(MyApplication.getInstance(), eventId, map);
    }
    
    public static void trackEvent(String eventId, String packageName) {
        trackEventWithValue(eventId, packageName, null);
    }
}
