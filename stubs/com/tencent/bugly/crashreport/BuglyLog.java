// Stand-in for Tencent Bugly's log (com.tencent.bugly.crashreport.BuglyLog): the real one keeps lines for the crash
// reports sent to its outside server; here it writes to the Android log only.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
