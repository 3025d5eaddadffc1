// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot): see TTAdSdk.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {

    public static class Builder {
        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
