package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MyConfig;

/**
 * 服务端配置中的网页中转（wormhole）开关：为 1 时不经网页中转上传。
 */
public class WormholeConfig {

    public static boolean isWormholeEnabled(Context context) {
        try {
            MyConfig config = MyApplication.getInstance().getConfig();
            if (config == null) {
                return false;
            }
            String extend = config.getBaiduappid();
            if (TextUtils.isEmpty(extend)) {
                return false;
            }
            ExtendInfo extendInfo = GsonUtil.fromJson(extend, ExtendInfo.class);
            return extendInfo != null && extendInfo.getWormholeoff() == 1;
        } catch (Throwable e) {
            Logger.logError(Strings.StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }
}
