// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.KsVideoPlayConfig): see KsAdSDK.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
