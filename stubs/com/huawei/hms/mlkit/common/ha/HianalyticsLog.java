// Stand-in for Huawei ML Kit analytics (com.huawei.hms.mlkit.common.ha.HianalyticsLog): one usage record; see
// HianalyticsLogProvider.
package com.huawei.hms.mlkit.common.ha;

public class HianalyticsLog {
    public HianalyticsLog setApiName(String apiName) {
        return this;
    }

    public HianalyticsLog setModuleName(String moduleName) {
        return this;
    }

    public HianalyticsLog setApkVersion(String apkVersion) {
        return this;
    }
}
