package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

/**
 * 苹果手机模式（运行方式 10）的连接状态与会员校验
 */
public class ConfigManager {

    public interface AuthCallback {
        void onResult(boolean granted);
    }

    public static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** 已配置苹果设备的连接地址 */
    public boolean isEnabled() {
        return ReplyConfig.getInstance().getRunjobtype() == 10 && OcrEngine.getInstance().isAvailable();
    }

    /** 苹果设备已连上 */
    public boolean isConnected() {
        return OcrEngine.getInstance().isRunning();
    }

    /** 会员授权校验：需服务端确认，这里不放行 */
    public void checkAuth(AuthCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
