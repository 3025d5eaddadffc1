package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;

import decoder.StringDecoder;

public class QuotaGuard {

    /**
     * 0: 可继续；1: 当天次数已达 8 次；2: 距上次记录不足 2 分钟。
     */
    public static int checkLimitStatus(Context c) {
        long currentNetworkTime = MyApplication.getInstance().getNetworkTime();
        if (!isWithinOneDay(PrefsStore.getTimestamp(c), currentNetworkTime)) {
            return 0;
        }
        if (PrefsStore.getCount(c) >= 8) {
            return 1;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long lastRecordTime = PrefsStore.getLastRecordTime(c);
        long elapsed = currentTimeMillis - lastRecordTime;
        if (lastRecordTime > 0L && elapsed >= 0L && elapsed < 120000L) {
            return 2;
        }
        return 0;
    }

    public static void recordUsage(Context c) {
        long currentNetworkTime = MyApplication.getInstance().getNetworkTime();
        if (currentNetworkTime <= 0) {
            Logger.logInfo(StringDecoder.decode("", "") + currentNetworkTime + StringDecoder.decode("", ""));
            return;
        }

        long saveStamp = PrefsStore.getTimestamp(c);
        int usageCount = PrefsStore.getCount(c);

        if (isWithinOneDay(saveStamp, currentNetworkTime)) {
            usageCount++;
        } else {
            usageCount = 1;
            saveStamp = currentNetworkTime;
        }

        PrefsStore.save(c, saveStamp, usageCount, System.currentTimeMillis());
        Logger.logInfo(StringDecoder.decode("", "") + usageCount + StringDecoder.decode("", "") + 8 + StringDecoder.decode("", ""));
    }

    public static boolean isWithinOneDay(long startTimestamp, long endTimestamp) {
        if (startTimestamp <= 0) return false;
        long delta = endTimestamp - startTimestamp;
        return (delta < 24 * 60 * 60 * 1000L) && (delta > -24 * 60 * 60 * 1000L);
    }

}
