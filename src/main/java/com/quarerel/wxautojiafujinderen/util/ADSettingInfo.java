package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;

import com.quarerel.wxautojiafujinderen.model.ADInfo;

/**
 * 横幅广告的本地记录，与 AdCache 同一份存储。
 */
public class ADSettingInfo extends AdCache {

    public static ADSettingInfo settingInfo = new ADSettingInfo();

    public static ADSettingInfo getInstance() {
        return settingInfo;
    }

    public ADInfo getSettings(Context context) {
        return getBannerAd(context);
    }
}
