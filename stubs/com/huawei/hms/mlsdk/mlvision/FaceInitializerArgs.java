// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.mlvision.FaceInitializerArgs): the arguments of the
// FaceInitializer constructor; its callers pass none.
package com.huawei.hms.mlsdk.mlvision;

public class FaceInitializerArgs {
}
