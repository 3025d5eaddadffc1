package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

public class WormholeHostService extends Service {

    public static final String TAG = StringDecoder.decode("", "");

    public static final String CHANNEL_ID = StringDecoder.decode("", "");

    public static final Object COUNT_LOCK = new Object();
    public static final Object callbackLock = new Object();

    public static int refCount = 0;
    public static PowerManager.WakeLock wakeLock;

    public volatile boolean foregroundStarted = false;
    public static volatile boolean isReady = false;

    public static final List<Runnable> startCallbacks = new ArrayList<>();
    public static final List<Runnable> stopCallbacks = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 申请一个“按需存活”通道：
     * - 服务已就绪时，立即在主线程执行该调用方的 onStart
     * - 服务未就绪时登记回调，并启动服务（前台服务）
     * - 启动失败时，在主线程执行该调用方的 onShutdown
     * - 第一个调用方申请时获取 wakelock 临时防kill
     */
    public static void requestStart(Context context, Runnable onStart, Runnable onShutdown) {
        try {
            int currentCount;
            synchronized (COUNT_LOCK) {
                currentCount = ++refCount;
                if (currentCount == 1) {
                    acquireWakeLock(context);
                }
            }

            // 原子地：检查状态或注册回调
            boolean alreadyReady;
            synchronized (callbackLock) {
                alreadyReady = isReady;
                if (!alreadyReady) {
                    if (onStart != null) startCallbacks.add(onStart);
                    if (onShutdown != null) stopCallbacks.add(onShutdown);
                }
            }

            if (alreadyReady) {
                runOnMainThread(onStart);
                Logger.logInfoWithTag(TAG,
                        StringDecoder.decode("", "") + currentCount);
                return;
            }

            Intent intent = new Intent(context, WormholeHostService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }

            Logger.logInfoWithTag(TAG,
                    StringDecoder.decode("", "") + currentCount);
        } catch (Throwable e) {
            Logger.logErrorWithTag(TAG,
                    StringDecoder.decode("", "") + e.getMessage());
            synchronized (callbackLock) {
                startCallbacks.remove(onStart);
                stopCallbacks.remove(onShutdown);
            }
            runOnMainThread(onShutdown);
        }
    }

    public static void acquireWakeLock(Context context) {
        try {
            // 已经持有锁直接返回
            if (wakeLock != null && wakeLock.isHeld()) {
                return;
            }
            PowerManager powerManager = (PowerManager) context.getSystemService(StringDecoder.decode("", ""));
            if (powerManager == null) return;

            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, StringDecoder.decode("", ""));
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(15 * 60 * 1000L);

            Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
        } catch (Throwable e) {
            Logger.logErrorWithTag(TAG,
                    StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public static void runOnMainThread(Runnable onStart) {
        if (onStart != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(onStart);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!startForegroundNotification()) {
            runStopCallbacks();
            stopSelf();
        } else {
            runStartCallbacks();
        }
    }

    @Override
    public void onDestroy() {
        foregroundStarted = false;
        isReady = false;
        runStopCallbacks();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!startForegroundNotification()) {
            runStopCallbacks();
            stopSelf(startId);
        } else {
            runStartCallbacks();
        }
        return Service.START_NOT_STICKY;
    }

    public static void runStartCallbacks() {
        List<Runnable> start;
        synchronized (callbackLock) {
            isReady = true;
            start = new ArrayList<>(startCallbacks);
            startCallbacks.clear();
            stopCallbacks.clear();
        }
        for (Runnable r : start) runOnMainThread(r);
    }

    public static void runStopCallbacks() {
        List<Runnable> shutdown;
        synchronized (callbackLock) {
            isReady = false;
            shutdown = new ArrayList<>(stopCallbacks);
            startCallbacks.clear();
            stopCallbacks.clear();
        }
        for (Runnable r : shutdown) runOnMainThread(r);
    }

    public final boolean startForegroundNotification() {
        if (foregroundStarted) return true;
        try {
            NotificationManager manager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (manager != null) {
                    NotificationChannel channel = new NotificationChannel(
                            CHANNEL_ID,
                            getString(R.string.app_name) + " " + getString(R.string.app_running_tip),
                            NotificationManager.IMPORTANCE_LOW
                    );
                    channel.setShowBadge(false);
                    manager.createNotificationChannel(channel);
                }
            }

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.icon)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.app_running_tip))
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .build();
            startForeground(8464, notification);
            foregroundStarted = true;
            return true;
        } catch (Throwable e) {
            Logger.logErrorWithTag(TAG,
                    StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    public static void releaseWakeLock() {
        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
                Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
            }
            wakeLock = null;
        } catch (Throwable e) {
            Logger.logErrorWithTag(TAG,
                    StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public static void releaseAndStop(Context context) {
        try {
            int currentCount;
            boolean allReleased;
            synchronized (COUNT_LOCK) {
                currentCount = refCount > 0 ? --refCount : 0;
                allReleased = currentCount == 0;
                if (allReleased) {
                    releaseWakeLock();
                }
            }
            Logger.logInfoWithTag(TAG,
                    StringDecoder.decode("", "") + currentCount);
            if (allReleased) {
                isReady = false;
                context.stopService(new Intent(context, WormholeHostService.class));
            }
        } catch (Throwable e) {
            Logger.logErrorWithTag(TAG,
                    StringDecoder.decode("", "") + e.getMessage());
        }
    }
}
