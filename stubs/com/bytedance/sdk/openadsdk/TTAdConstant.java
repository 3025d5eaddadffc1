// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdConstant): see TTAdSdk.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
