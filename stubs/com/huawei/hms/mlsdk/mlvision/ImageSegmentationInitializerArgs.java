// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.mlvision.ImageSegmentationInitializerArgs): the arguments of the
// ImageSegmentationInitializer constructor; its callers pass none.
package com.huawei.hms.mlsdk.mlvision;

public class ImageSegmentationInitializerArgs {
}
