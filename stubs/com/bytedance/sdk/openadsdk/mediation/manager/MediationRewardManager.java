// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager): see TTAdSdk.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
    boolean isReady();

    void destroy();

    MediationAdEcpmInfo getShowEcpm();

    MediationAdEcpmInfo getBestEcpm();
}
