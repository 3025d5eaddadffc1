// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo): see TTAdSdk.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String customSdkName;
    private final String slotId;

    public MediationAdEcpmInfo(String sdkName, String customSdkName, String slotId) {
        this.sdkName = sdkName;
        this.customSdkName = customSdkName;
        this.slotId = slotId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getCustomSdkName() {
        return customSdkName;
    }

    public String getSlotId() {
        return slotId;
    }
}
