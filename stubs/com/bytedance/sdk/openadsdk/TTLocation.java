// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTLocation): see TTAdSdk.
package com.bytedance.sdk.openadsdk;

public class TTLocation {
}
