// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.common.MLApplication): the application the analyzers work for.
package com.huawei.hms.mlsdk.common;

import android.content.Context;
import android.os.Bundle;

public class MLApplication {
    private static volatile MLApplication instance;

    private final Context appContext;

    private MLApplication(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized MLApplication initialize(Context context) {
        if (instance == null) {
            instance = new MLApplication(context.getApplicationContext());
        }
        return instance;
    }

    public static MLApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MLApplication is not initialized, call MLApplication.initialize(Context)");
        }
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getUniqueKey() {
        return appContext.getPackageName();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("packageName", appContext.getPackageName());
        return bundle;
    }
}
