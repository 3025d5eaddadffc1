// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.text.MLTextAnalyzer): the on-device text engine is an HMS Core
// module that is not here, so analyseFrame reports "no engine" and the caller takes its fallback path.
package com.huawei.hms.mlsdk.text;

import android.content.Context;
import android.util.SparseArray;

import com.huawei.hms.mlsdk.common.MLAnalyzer;
import com.huawei.hms.mlsdk.common.MLFrame;

public class MLTextAnalyzer extends MLAnalyzer<MLText.Block> {

    private MLTextAnalyzer() {
    }

    @Override
    public SparseArray<MLText.Block> analyseFrame(MLFrame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("Missing frame.");
        }
        throw new IllegalStateException("no engine: the HMS text recognition module is not available");
    }

    public static class Factory {
        public Factory(Context context) {
        }

        public Factory setLanguage(String language) {
            return this;
        }

        public Factory setLocalOCRMode(int mode) {
            return this;
        }

        public MLTextAnalyzer create() {
            return new MLTextAnalyzer();
        }
    }
}
