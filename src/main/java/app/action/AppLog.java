package app.action;

import com.quarerel.wxautojiafujinderen.util.Logger;

import v3.StringDecoder;

public final class AppLog {

    public static void logError(String message) {
        Logger.logError(StringDecoder.decode("", "")+message);
    }

    public static void logInfo(String message) {
        Logger.logInfo(StringDecoder.decode("", "")+message);
    }
}
