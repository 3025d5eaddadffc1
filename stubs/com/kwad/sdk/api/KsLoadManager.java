// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsLoadManager): see KsAdSDK.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {

    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);
}
