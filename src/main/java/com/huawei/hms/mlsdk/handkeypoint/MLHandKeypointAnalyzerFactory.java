package com.huawei.hms.mlsdk.handkeypoint;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlsdk.common.MLApplication;

/**
 * Hand keypoint analyzer factory
 */
@KeepOriginal
public class MLHandKeypointAnalyzerFactory {
    /**
     * Shared default setting: TYPE_ALL with up to 10 hands. Because settings compare by value, it
     * maps to the same cached analyzer for one application.
     */
    private static MLHandKeypointAnalyzerSetting handKeypointSetting = new MLHandKeypointAnalyzerSetting.Factory().create();

    private final MLApplication application;

    private MLHandKeypointAnalyzerFactory(MLApplication application) {
        this.application = application;
    }

    /**
     * Obtains the default instance of the MLHandKeypointAnalyzerFactory instance.
     *
     * @return MLHandKeypointAnalyzerFactory
     */
    public static MLHandKeypointAnalyzerFactory getInstance() {
        // Every call builds a new factory, and factories hold no state beyond the application.
        return getInstance(MLApplication.getInstance());
    }

    /**
     * Create a HandKeypointAnalyzer.
     *
     * @return MLHandKeypointAnalyzer
     */

    public MLHandKeypointAnalyzer getHandKeypointAnalyzer() {
        return MLHandKeypointAnalyzer.create(application, handKeypointSetting);
    }

    /**
     * Obtains a MLHandKeypointAnalyzerFactory instance.
     *
     * @param application MLApplication object
     * @return MLHandKeypointAnalyzerFactory
     */
    private static MLHandKeypointAnalyzerFactory getInstance(MLApplication application) {
        return new MLHandKeypointAnalyzerFactory(application);
    }

    /**
     * Create a HandKeypointAnalyzer with specific handKeypoint Setting.
     *
     * @param setting HandKeypointAnalyzerSetting
     * @return MLHandKeypointAnalyzer
     */
    public MLHandKeypointAnalyzer getHandKeypointAnalyzer(MLHandKeypointAnalyzerSetting setting) {
        return MLHandKeypointAnalyzer.create(application, setting);
    }

}
