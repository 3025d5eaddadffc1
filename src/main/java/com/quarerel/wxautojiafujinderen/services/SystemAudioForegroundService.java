package com.quarerel.wxautojiafujinderen.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.Logger;

import StrHelper.StringDecoder;

/**
 * 录制系统声音期间的前台服务（Android 10 起录制播放声音须在 mediaProjection 类型的前台服务中）
 */
public class SystemAudioForegroundService extends Service {

    public static void startAudioService(Context context) {
        Intent intent = new Intent(context, SystemAudioForegroundService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stopAudioService(Context context) {
        context.stopService(new Intent(context, SystemAudioForegroundService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String channelId = getPackageName() + StringDecoder.decode("", "");
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
        try {
            startForeground(999999975, notification);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
