// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.mlvision.ImageLabelInitializerArgs): the arguments of the
// ImageLabelInitializer constructor; its callers pass none.
package com.huawei.hms.mlsdk.mlvision;

public class ImageLabelInitializerArgs {
}
