package com.quarerel.wxautojiafujinderen.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import strings.StringDecoder;

public class ScreenWakeHelper {

    public static boolean isScreenLocked(Context context) {
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(StringDecoder.decode("", ""));
        return mKeyguardManager.inKeyguardRestrictedInputMode();
    }

    public static void wakeUpScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(StringDecoder.decode("", ""));
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.ON_AFTER_RELEASE,
                context.getClass().getName());
        wl.acquire(1000);
        wl.release();
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(StringDecoder.decode("", ""));
        KeyguardManager.KeyguardLock mKeyguardLock = mKeyguardManager.newKeyguardLock(StringDecoder.decode("", ""));
        mKeyguardLock.disableKeyguard();
    }
}
