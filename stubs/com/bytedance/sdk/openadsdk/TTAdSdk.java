// Stand-in for the Pangle (CSJ/GroMore) ad SDK, com.bytedance.sdk.openadsdk: not served by Maven Central.
// It starts, but loads no ad: every load reports "no ad" through the caller's listener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile TTAdConfig sConfig;
    private static volatile boolean sReady;
    private static final TTAdManager sManager = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative.NoAdNative();
        }
    };

    public static boolean init(Context context, TTAdConfig config) {
        sConfig = config;
        return true;
    }

    public static void start(Callback callback) {
        if (sConfig == null) {
            if (callback != null) {
                callback.fail(4000, "sdk not init");
            }
            return;
        }
        sReady = true;
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isSdkReady() {
        return sReady;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
