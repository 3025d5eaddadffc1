package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.content.pm.PackageInfoCompat;

import decoder.StringDecoder;

/**
 * 应用信息工具
 */
public class AppInfoUtil {
    /**
     * 获取MetaData数据
     *
     * @param context 上下文
     * @return 字符串
     */
    public static String getMetaDataString(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfos = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfos != null) {
                    BaseBundle metaData = appInfos.metaData;
                    if (metaData != null) {
                        String metaDataVal = metaData.getString(StringDecoder.decode("", ""));
                        return metaDataVal;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取手机品牌。
     */
    public static String getBrand() {
        try {
            String brand = Build.BRAND;
            return brand == null || brand.trim().isEmpty() ? "" : brand.trim();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取手机型号。
     */
    public static String getModel() {
        try {
            String model = Build.MODEL;
            return model == null || model.trim().isEmpty() ? "" : model.trim();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取应用版本号（versionCode）
     *
     * @param context 上下文
     * @return 应用的版本号
     */
    public static Long getVersionCode(Context context){
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        Long versionCode = 0L;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取包名版本信息key
     *
     * @param context 上下文
     * @return key=versionCode + packageName
     */
    public static String getVersionKey(Context context) {
        String versionKey = "";
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        Long versionCode = 0L;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
            versionKey = versionCode + packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionKey;
    }

    /**
     * 获取应用版本信息
     *
     * @param context 上下文
     * @return 应用的版本名称
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取操作系统版本。
     */
    public static String getOsVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            return "";
        }
    }

}
