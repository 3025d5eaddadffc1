// Stand-in for Tencent Bugly crash reporting (com.tencent.bugly:crashreport): the real SDK sends reports to its
// outside server as soon as it starts; crash reporting is not rebuilt here, so this records and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static void postCatchedException(Throwable thr) {
    }

    public static class UserStrategy {

        public UserStrategy(Context context) {
        }

        public UserStrategy setAppChannel(String channel) {
            return this;
        }

        public UserStrategy setDeviceID(String deviceId) {
            return this;
        }

        public UserStrategy setAppReportDelay(long delayMillis) {
            return this;
        }
    }
}
