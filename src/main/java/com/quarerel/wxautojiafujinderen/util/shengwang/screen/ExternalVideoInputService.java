package com.quarerel.wxautojiafujinderen.util.shengwang.screen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.quarerel.wxautojiafujinderen.util.Logger;

import StrHelper.StringDecoder;
import video.capture.CameraVideoSource;

public class ExternalVideoInputService extends Service {
    public static final String CHANNEL_NAME = StringDecoder.decode("", "");
    public CameraVideoSource videoSource;

    public final void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_NAME, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_NAME);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    public final void startForegroundNotification() {
        createNotificationChannel2();
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, new Intent(getApplicationContext(), getApplicationContext().getClass()), flag);
        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle(CHANNEL_NAME)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel2();
            builder.setChannelId(CHANNEL_NAME);
        }
        Notification notification = builder.build();
        startForeground(1, notification);
    }

    public final void stopVideoInput() {
        if (videoSource != null) {
            videoSource.stopRenderThread();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        startForegroundNotification();
        startVideoInput();
        Logger.logInfo(StringDecoder.decode("", ""));
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.logInfo(StringDecoder.decode("", ""));
        videoSource = new CameraVideoSource(getApplicationContext());
        videoSource.setMode(2);
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    @Override
    public void onDestroy() {
        Logger.logInfo(StringDecoder.decode("", ""));
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopVideoInput();
        stopForeground(true);
        return true;
    }

    public final void startVideoInput() {
        videoSource.startRenderThread();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
