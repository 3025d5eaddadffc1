package log;

import android.util.Log;

/**
 * Logs the security checks' messages.
 */
public class EventBus {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
