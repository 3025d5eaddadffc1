// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager): see TTAdSdk.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}
