package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.ADInfo;

/**
 * 按本地广告记录与当前时间判断是否展示横幅广告。
 */
public class DateUtils {

    /**
     * 没有记录或记录已超过有效期（6 小时）时展示。
     */
    public static boolean shouldShowAd(ADInfo adInfo, long now) {
        return AdTimeUtils.isAdInvalid(adInfo, now);
    }
}
