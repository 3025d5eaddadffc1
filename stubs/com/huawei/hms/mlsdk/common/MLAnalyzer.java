// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.common.MLAnalyzer): the base of the frame analyzers.
package com.huawei.hms.mlsdk.common;

import android.util.SparseArray;

import java.io.IOException;

public abstract class MLAnalyzer<T> {

    public abstract SparseArray<T> analyseFrame(MLFrame frame);

    public void stop() throws IOException {
    }
}
