package com.quarerel.wxautojiafujinderen.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;

public class SignatureUtil {
    public static int getSignatureHash(String packageName) {
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        int hash = 0;
        try {
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] sigs = pkgInfo.signatures;
            hash = sigs[0].hashCode();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hash;
    }
}
