package com.huawei.hms.mlsdk.handkeypoint;

import com.huawei.hms.ml.common.utils.KeepOriginal;

import java.util.Arrays;

/**
 * Hand key point analyzer setting class.
 *
 */
@KeepOriginal
public class MLHandKeypointAnalyzerSetting {

    /**
     * Default maximum number of hands to be detected.
     */
    public static final int MAX_HANDS_NUM = 10;

    /**
     * Detect all the information about hand keypoints including coordinates, hand tags, and rectangle bounding box.
     */
    public static final int TYPE_ALL = 0;

    /**
     * Detect only hand keypoint coordinates and hand tags.
     */
    public static final int TYPE_KEYPOINT_ONLY = 1;

    /**
     * Detect only the coordinates of the rectangle bounding box and the hand tag.
     */
    public static final int TYPE_RECT_ONLY = 2;

    /**
     * Both fields are final, so a setting cannot change while it is used as part of a cache key.
     */
    private final int sceneType;

    private final int maxHandResults;

    private MLHandKeypointAnalyzerSetting(int sceneType,
                                          int maxHandResults) {
        this.sceneType = sceneType;
        this.maxHandResults = maxHandResults;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the two fields, matching hashCode, so settings with equal values select
        // the same cached analyzer.
        if (!(obj instanceof MLHandKeypointAnalyzerSetting)) {
            return false;
        }

        MLHandKeypointAnalyzerSetting setting = (MLHandKeypointAnalyzerSetting) obj;
        return setting.sceneType == this.sceneType && setting.maxHandResults == this.maxHandResults;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{sceneType, maxHandResults});
    }

    public int getMaxHandResults() {
        return maxHandResults;
    }

    public int getSceneType() {
        return sceneType;
    }

    @KeepOriginal
    public static class Factory {

        private int sceneType = TYPE_ALL;

        private int maxHandResults = MAX_HANDS_NUM;

        /**
         * Set the upper limit of hand keypoint detection.
         *
         * @param maxHandResults maxHandResults （0 or Positive number）
         * @return Factory
         */
        public Factory setMaxHandResults(int maxHandResults) {
            // Negative values fall back to 10. Zero is stored as it is.
            if (maxHandResults < 0) {
                this.maxHandResults = MAX_HANDS_NUM;
            } else {
                this.maxHandResults = maxHandResults;
            }
            return this;
        }

        /**
         * Set the SceneType.
         *
         * @param sceneType sceneType
         * @return Factory
         */
        public Factory setSceneType(int sceneType) {
            // Only 1 and 2 are accepted. Any other value, for example 3 or -1, becomes TYPE_ALL
            // (0).
            if (sceneType > 0 && sceneType <= 2) {
                this.sceneType = sceneType;
            } else {
                this.sceneType = TYPE_ALL;
            }
            return this;
        }

        /**
         * Returns the configured MLHandKeypointAnalyzerSetting object.
         *
         * @return MLHandKeypointAnalyzerSetting
         */
        public MLHandKeypointAnalyzerSetting create() {
            return new MLHandKeypointAnalyzerSetting(sceneType, maxHandResults);
        }

    }

}
