package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.ADInfo;

import java.util.Date;

/**
 * 广告时间判定工具
 */
public class AdTimeUtils {

    /**
     * 3分钟超时：广告超过3分钟则视为过期
     */
    public static boolean isAdExpired(ADInfo ad, long currentTimeMillis) {
        if (ad == null) {
            return true;
        }
        try {
            long adTime = ad.getTime();

            // 如果广告时间晚于当前时间，视为无效
            if (adTime > currentTimeMillis) {
                return true;
            }

            // 计算时间差
            long timeDiff = currentTimeMillis - adTime;

            Logger.logInfo(Strings.StringDecoder.decode("", "") + adTime);
            Logger.logInfo(Strings.StringDecoder.decode("", "") + timeDiff);

            // 3分钟超时
            if (timeDiff > 3 * 60 * 1000L) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 时间戳是否过期（30分钟超时），空或无法解析时视为过期或未过期按下述逻辑处理
     */
    public static boolean isTimestampExpired(String timestamp) {
        try {
            if (TextUtils.isEmpty(timestamp)) {
                return true;
            }
            long timestampLong = Long.parseLong(timestamp);
            Date date = new Date();
            long operateTime = date.getTime();
            long timeDiff = operateTime - timestampLong;

            Logger.logInfo(Strings.StringDecoder.decode("", "") + timestamp);
            Logger.logInfo(Strings.StringDecoder.decode("", "") + timeDiff);

            // 30分钟超时
            if (timeDiff > 30 * 60 * 1000L) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 广告时间无效、晚于当前时间或超过30分钟则视为过期
     */
    public static boolean isAdStale(ADInfo ad, long currentTimeMillis) {
        if (ad == null) {
            return true;
        }
        try {
            long adTime = ad.getTime();
            if (adTime <= 0 || adTime > currentTimeMillis) {
                return true;
            }

            long timeDiff = currentTimeMillis - adTime;
            if (timeDiff > 30 * 60 * 1000L) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 6小时有效性校验：广告时间与当前时间相差超过6小时则视为无效
     */
    public static boolean isAdInvalid(ADInfo ad, long currentTimeMillis) {
        try {
            if (ad == null) {
                Logger.logInfo(Strings.StringDecoder.decode("", ""));
                return true;
            }
            long adTime = ad.getTime();
            if (adTime <= 0) {
                Logger.logInfo(Strings.StringDecoder.decode("", ""));
                return true;
            }
            if (adTime > currentTimeMillis) {
                long timeDiff = adTime - currentTimeMillis;
                if (timeDiff > 6 * 3600 * 1000) {
                    Logger.logInfo(Strings.StringDecoder.decode("", ""));
                    return true;
                }
            }
            long timeDiff = currentTimeMillis - adTime;
            if (timeDiff > 6 * 3600 * 1000) {
                Logger.logInfo(Strings.StringDecoder.decode("", ""));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 最近广告过期（1分钟超时）
     */
    public static boolean isAdExpiredShortly(ADInfo ad, long now) {
        if (ad == null) {
            return true;
        }
        try {
            long adtime = ad.getTime();
            if (adtime > now) {
                return true;
            }
            long timeInterval = now - adtime;

            Logger.logInfo(Strings.StringDecoder.decode("", "") + adtime);
            Logger.logInfo(Strings.StringDecoder.decode("", "") + timeInterval);

            // 1分钟超时
            if (timeInterval > 1 * 60 * 1000L) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检查两个时间是否在一分钟内
     * @param time1 时间1（毫秒）
     * @param time2 时间2（毫秒）
     * @return 是否在一分钟内
     */
    public static boolean isWithinMinute(long time1, long time2) {
        if (time1 <= 0) {
            return false;
        }
        long timeInterval = time2 - time1;
        if (timeInterval < 0) {
            return false;
        }
        // 检查是否在1分钟内
        return timeInterval <= 1 * 60 * 1000L;
    }
}
