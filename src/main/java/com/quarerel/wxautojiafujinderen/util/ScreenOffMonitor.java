package com.quarerel.wxautojiafujinderen.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import v3.StringDecoder;

/**
 * 锁屏监听辅助工具
 * - 注册广播监听
 * - 同时每秒轮询 PowerManager.isInteractive() 兜底
 */
public class ScreenOffMonitor {
    public BroadcastReceiver screenReceiver;
    public boolean fired = false;
    public Handler pollHandler;
    public Runnable pollRunnable;

    public final void fireOnce(Runnable action, String source) {
        if (fired) return;
        fired = true;
        Logger.logInfo(StringDecoder.decode("", "") + source + StringDecoder.decode("", ""));
        try {
            if (action != null) action.run();
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
    }

    /**
     * 注册锁屏监听
     * @param context 上下文
     * @param action 命中后执行的动作
     */
    public void register(Context context, Runnable action) {
        if (context == null) return;
        if (screenReceiver != null) return;
        fired = false;
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent != null && StringDecoder.decode("", "").equals(intent.getAction())) {
                    fireOnce(action, StringDecoder.decode("", ""));
                }
            }
        };
        IntentFilter filter = new IntentFilter(StringDecoder.decode("", ""));
        context.registerReceiver(screenReceiver, filter);

        // 兜底轮询
        startPolling(context, action);
    }

    public final void startPolling(Context context, Runnable action) {
        try {
            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
            if (pm == null) return;
            pollHandler = new Handler(Looper.getMainLooper());
            pollRunnable = new Runnable() {
                @Override
                public void run() {
                    if (fired || pollHandler == null) return;
                    boolean interactive = true;
                    try {
                        interactive = pm.isInteractive();
                    } catch (Exception e) {
                        Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                    }
                    if (!interactive) {
                        fireOnce(action, StringDecoder.decode("", ""));
                        return;
                    }
                    pollHandler.postDelayed(this, 1000);
                }
            };
            pollHandler.postDelayed(pollRunnable, 1000);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    /**
     * 注销监听，避免泄漏
     */
    public void unregister(Context context) {
        if (pollHandler != null) {
            if (pollRunnable != null) {
                pollHandler.removeCallbacks(pollRunnable);
            }
            pollHandler = null;
            pollRunnable = null;
        }
        if (context != null && screenReceiver != null) {
            try {
                context.unregisterReceiver(screenReceiver);
            } catch (Exception e) {
                Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            }
            screenReceiver = null;
        }
    }
}
