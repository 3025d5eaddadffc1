/*
 * Hands out gesture analyzers for the default MLApplication. Each one uses either a setting from
 * the caller or a default setting built once when the class loads.
 */
package com.huawei.hms.mlsdk.gesture;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlsdk.common.MLApplication;

@KeepOriginal
public class MLGestureAnalyzerFactory {
    private static MLGestureAnalyzerSetting gestureSetting;

    static {
        gestureSetting = new MLGestureAnalyzerSetting.Factory().create();
    }

    private final MLApplication application;

    private MLGestureAnalyzerFactory(MLApplication application) {
        this.application = application;
    }

    /**
     * Builds a new factory on every call; analyzers are cached by MLGestureAnalyzer.create, not by
     * the factory.
     */
    public static MLGestureAnalyzerFactory getInstance() {
        return getInstance(MLApplication.getInstance());
    }

    public MLGestureAnalyzer getGestureAnalyzer() {
        return MLGestureAnalyzer.create(application, gestureSetting);
    }

    private static MLGestureAnalyzerFactory getInstance(MLApplication application) {
        return new MLGestureAnalyzerFactory(application);
    }

    public MLGestureAnalyzer getGestureAnalyzer(MLGestureAnalyzerSetting setting) {
        return MLGestureAnalyzer.create(application, setting);
    }
}
