package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarerel.wxautojiafujinderen.model.ADInfo;

public class AdCache {
    public static final String PREFS_NAME = Strings.StringDecoder.decode("", "");
    public static final String KEY_VERSION = Strings.StringDecoder.decode("", "");
    public static final String KEY_SPLASH_AD_UNUSED = Strings.StringDecoder.decode("", "");
    public static final String KEY_SPLASH_AD_TEMP = Strings.StringDecoder.decode("", "");
    public static final String KEY_FEED_AD = Strings.StringDecoder.decode("", "");
    public static final String KEY_INTERSTITIAL_AD = Strings.StringDecoder.decode("", "");
    public static final String KEY_PUSH_AD_UNUSED = Strings.StringDecoder.decode("", "");
    public static final String KEY_LAST_CLICK_TIME = Strings.StringDecoder.decode("", "");
    public static final String KEY_ENCRYPTED_AD = Strings.StringDecoder.decode("", "");
    public static final String KEY_BACKUP_AD_UNUSED = Strings.StringDecoder.decode("", "");
    public static final String KEY_BANNER_AD = Strings.StringDecoder.decode("", "");
    public static final String KEY_REWARD_AD = Strings.StringDecoder.decode("", "");
    public static final String KEY_SPLASH_AD = Strings.StringDecoder.decode("", "");
    public static final String KEY_OTHER_UNUSED = Strings.StringDecoder.decode("", "");
    public static final String KEY_PUSH_AD = Strings.StringDecoder.decode("", "");
    public static final String KEY_LAST_SHOW_TIME = Strings.StringDecoder.decode("", "");
    public static final String KEY_SPLASH_AD_CACHE = Strings.StringDecoder.decode("", "");
    public static AdCache INSTANCE = new AdCache();

    public ADInfo cachedAd;

    public long getLastShowTime(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0).getLong(KEY_LAST_SHOW_TIME, 0L);
    }

    public ADInfo getSplashAd(Context context) {
        ADInfo result = null;
        String json2 = context.getSharedPreferences(PREFS_NAME, 0).getString(KEY_SPLASH_AD, (String) null);
        if (json2 != null) {
            result = JsonUtils.fromJson(json2, ADInfo.class);
        }
        return result;
    }

    public Long getLastClickTime(Context context) {
        return Long.valueOf(context.getSharedPreferences(PREFS_NAME, 0).getLong(KEY_LAST_CLICK_TIME, 0));
    }

    public ADInfo getSplashAdTemp(Context context) {
        ADInfo result = null;
        String json2 = context.getSharedPreferences(PREFS_NAME, 0).getString(KEY_SPLASH_AD_CACHE, (String) null);
        if (json2 != null) {
            result = JsonUtils.fromJson(json2, ADInfo.class);
        }
        return result;
    }

    public void setLastShowTime(Context context, Long nextTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putLong(KEY_LAST_SHOW_TIME, nextTime);
        editor.commit();
    }

    public void setSplashAd(Context context, ADInfo aIcon) {
        String json2 = JsonUtils.toJson(aIcon);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putString(KEY_SPLASH_AD, json2);
        editor.commit();
    }

    public void setLastClickTime(Context context, Long nextTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putLong(KEY_LAST_CLICK_TIME, nextTime);
        editor.commit();
    }

    public void setSplashAdTemp(Context context, ADInfo aIcon) {
        String json2 = JsonUtils.toJson(aIcon);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putString(KEY_SPLASH_AD_CACHE, json2);
        editor.commit();
    }

    public ADInfo getEncryptedAd(Context context) {
        ADInfo adInfo = cachedAd;
        if (adInfo != null) {
            return adInfo;
        }
        if (context == null) {
            return null;
        }
        String ciphertext = context.getSharedPreferences(PREFS_NAME, 0).getString(KEY_ENCRYPTED_AD, (String) null);
        if (ciphertext != null) {
            String adJson = ByteCodec.decryptString(ciphertext);
            if (adJson != null) {
                return JsonUtils.fromJson(adJson, ADInfo.class);
            }
        }
        return null;
    }

    public void setEncryptedAd(Context context, ADInfo aIcon) {
        cachedAd = aIcon;
        String json2 = JsonUtils.toJson(aIcon);
        String ciphertext = ByteCodec.encryptString(json2);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putString(KEY_ENCRYPTED_AD, ciphertext);
        editor.commit();
    }

    public ADInfo getPushAd(Context context) {
        ADInfo result = null;
        String json2 = context.getSharedPreferences(PREFS_NAME, 0).getString(KEY_PUSH_AD, (String) null);
        if (json2 != null) {
            result = JsonUtils.fromJson(json2, ADInfo.class);
        }
        return result;
    }

    public ADInfo getFeedAd(Context context) {
        ADInfo result = null;
        String json2 = context.getSharedPreferences(PREFS_NAME, 0).getString(KEY_FEED_AD, (String) null);
        if (json2 != null) {
            result = JsonUtils.fromJson(json2, ADInfo.class);
        }
        return result;
    }

    public ADInfo getBannerAd(Context context) {
        ADInfo result = null;
        String json2 = context.getSharedPreferences(PREFS_NAME, 0).getString(KEY_BANNER_AD, (String) null);
        if (json2 != null) {
            result = JsonUtils.fromJson(json2, ADInfo.class);
        }
        return result;
    }

    public ADInfo getInterstitialAd(Context context) {
        ADInfo result = null;
        String json2 = context.getSharedPreferences(PREFS_NAME, 0).getString(KEY_INTERSTITIAL_AD, (String) null);
        if (json2 != null) {
            result = JsonUtils.fromJson(json2, ADInfo.class);
        }
        return result;
    }

    public ADInfo getRewardAd(Context context) {
        ADInfo result = null;
        String json2 = context.getSharedPreferences(PREFS_NAME, 0).getString(KEY_REWARD_AD, (String) null);
        if (json2 != null) {
            result = JsonUtils.fromJson(json2, ADInfo.class);
        }
        return result;
    }

    public void setFeedAd(Context context, ADInfo aIcon) {
        String json2 = JsonUtils.toJson(aIcon);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putString(KEY_FEED_AD, json2);
        editor.commit();
    }

    public void setBannerAd(Context context, ADInfo aIcon) {
        String json2 = JsonUtils.toJson(aIcon);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putString(KEY_BANNER_AD, json2);
        editor.commit();
    }

    public void setInterstitialAd(Context context, ADInfo aIcon) {
        String json2 = JsonUtils.toJson(aIcon);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putString(KEY_INTERSTITIAL_AD, json2);
        editor.commit();
    }

    public void setRewardAd(Context context, ADInfo aIcon) {
        String json2 = JsonUtils.toJson(aIcon);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putString(KEY_REWARD_AD, json2);
        editor.commit();
    }

    public static AdCache getInstance() {
        return INSTANCE;
    }
}
