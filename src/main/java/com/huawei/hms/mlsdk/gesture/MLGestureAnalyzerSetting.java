/*
 * Options object with no fields, created only through the nested Factory and used in
 * MLGestureAnalyzer's cache key.
 */
package com.huawei.hms.mlsdk.gesture;

import com.huawei.hms.ml.common.utils.KeepOriginal;

@KeepOriginal
public class MLGestureAnalyzerSetting {

    @KeepOriginal
    public static class Factory {
        public MLGestureAnalyzerSetting create() {
            return new MLGestureAnalyzerSetting();
        }
    }

    private MLGestureAnalyzerSetting() {    }
}
