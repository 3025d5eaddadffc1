// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.mlvision.ObjectInitializerArgs): the arguments of the
// ObjectInitializer constructor; its callers pass none.
package com.huawei.hms.mlsdk.mlvision;

public class ObjectInitializerArgs {
}
