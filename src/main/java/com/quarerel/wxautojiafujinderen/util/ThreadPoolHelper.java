package com.quarerel.wxautojiafujinderen.util;

public class ThreadPoolHelper {
    public static final String constantA = StringDecoder.decode("", "");
    public static final String constantB = StringDecoder.decode("", "");
    public static final String constantC = StringDecoder.decode("", "");
    public static final String constantD = StringDecoder.decode("", "");
    public static final String constantE = StringDecoder.decode("", "");
    public static final String constantG = StringDecoder.decode("", "");
    public static final String constantH = StringDecoder.decode("", "");
    public static final String constantI = StringDecoder.decode("", "");
    public static final String paddedKey = padTo32(StringDecoder.decode("", ""));
    public static final java.util.concurrent.ExecutorService executor =
            new java.util.concurrent.ThreadPoolExecutor(
                    1,
                    1,
                    0L,
                    java.util.concurrent.TimeUnit.MILLISECONDS,
                    new java.util.concurrent.ArrayBlockingQueue<Runnable>(2000),
                    r -> newDaemonThread(r),
                    new java.util.concurrent.ThreadPoolExecutor.DiscardPolicy()
            );
    public static final Object lock = new Object();

    public static Thread newDaemonThread(Runnable runnable) {
        Thread thread = new Thread(runnable, StringDecoder.decode("", ""));
        thread.setDaemon(true);
        return thread;
    }

    public static String truncateForLog(String s) {
        if (s == null) {
            return StringDecoder.decode("", "");
        }
        String value = s.replace("\n", " ");
        return value.length() > 120
                ? value.substring(0, 120) + StringDecoder.decode("", "") + value.length() + StringDecoder.decode("", "")
                : value;
    }

    public static void reportQuietly(String context, String message) {
    }

    public static boolean isDisabled() {
        return false;
    }

    public static String padTo32(String key) {
        StringBuilder sb = new StringBuilder(key == null ? "" : key);
        while (sb.length() < 32) {
            sb.append('0');
        }
        if (sb.length() > 32) {
            return sb.substring(0, 32);
        }
        return sb.toString();
    }
}
