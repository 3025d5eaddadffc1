// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.mlvision.TextInitializerArgs): the arguments of the
// TextInitializer constructor; its callers pass none.
package com.huawei.hms.mlsdk.mlvision;

public class TextInitializerArgs {
}
