// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsScene): see KsAdSDK.
package com.kwad.sdk.api;

public class KsScene {

    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
