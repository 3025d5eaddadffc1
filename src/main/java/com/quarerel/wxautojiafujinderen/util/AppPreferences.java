package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.SharedPreferences;

import v3.UriUtils;

public class AppPreferences
{
    public static AppPreferences instance;
    public static final String KEY_A;
    public static final String KEY_B;
    public static final String KEY_C;
    public static final String KEY_D;
    public static final String KEY_E;
    public static final String KEY_F;
    public static final String KEY_G;
    public Context context;
    public SharedPreferences preferences;
    
    public AppPreferences(final Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(UriUtils.getUrl("", ""), 0);
    }

    public static synchronized AppPreferences getInstance(final Context context) {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(context.getApplicationContext());
        }
        return AppPreferences.instance;
    }

    public boolean isKeyB() {
        return this.preferences.getBoolean(KEY_B, false);
    }
    
    public boolean isPrivacyAgreed() {
        return isKeyB();
    }

    public boolean isGuideShown() {
        return this.preferences.getBoolean(KEY_G, false);
    }
    
    public boolean isKeyE() {
        return this.preferences.getBoolean(KEY_E, false);
    }
    
    public void setPrivacyAgreed(final boolean value) {this.preferences.edit().putBoolean(AppPreferences.KEY_B, value).apply();}
    
    public void setGuideShown(final boolean value) {this.preferences.edit().putBoolean(AppPreferences.KEY_G, value).apply();}
    
    public void setPermissionChecked(final boolean value) {this.preferences.edit().putBoolean(AppPreferences.KEY_E, value).apply();}
    
    public void setKeyF(final boolean b) {this.preferences.edit().putBoolean(AppPreferences.KEY_F, b).apply();}
    
    static {
        KEY_A = UriUtils.getUrl("", "");
        KEY_B = UriUtils.getUrl("", "");
        KEY_C = UriUtils.getUrl("", "");
        KEY_D = UriUtils.getUrl("", "");
        KEY_E = UriUtils.getUrl("", "");
        KEY_F = UriUtils.getUrl("", "");
        KEY_G = UriUtils.getUrl("", "");
    }
}
