// Stand-in for Huawei ML Kit analytics (com.huawei.hms.mlkit.common.ha.HianalyticsLogProvider): analytics are not
// reported from here, so records are made and dropped.
package com.huawei.hms.mlkit.common.ha;

import android.content.Context;
import android.os.Bundle;

public class HianalyticsLogProvider {
    private static final HianalyticsLogProvider INSTANCE = new HianalyticsLogProvider();

    public static HianalyticsLogProvider getInstance() {
        return INSTANCE;
    }

    public HianalyticsLog logBegin(Context context, Bundle bundle) {
        return new HianalyticsLog();
    }

    public void logEnd(HianalyticsLog log) {
    }

    public void initTimer(String tag) {
    }

    public void reportAndCancelTimer(String tag) {
    }
}
