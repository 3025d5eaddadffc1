// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): not served by Maven Central.
// Loads no ad: every load reports "no ad" (40003) to the listener on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            handler.post(() -> listener.onError(40003, "no ad"));
        }
    };

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
