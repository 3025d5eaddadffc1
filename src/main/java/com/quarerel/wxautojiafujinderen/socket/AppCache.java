/*
 * Holds the logged-in user's info and the push service in static fields, so any code in the
 * process can share them; both stay null until their setters run.
 */
package com.quarerel.wxautojiafujinderen.socket;

import com.quarerel.wxautojiafujinderen.socket.bean.LoginInfo;

/**
 *
 * 提供APP缓存，包括登录用户的信息
 */
public class AppCache {

    private static LoginInfo loginInfo;

    private static PushService pushService;

    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public static PushService getPushService() {
        return pushService;
    }

    public static void setLoginInfo(LoginInfo loginInfo) {
        AppCache.loginInfo = loginInfo;
    }

    public static void setPushService(PushService pushService) {
        AppCache.pushService = pushService;
    }
}
