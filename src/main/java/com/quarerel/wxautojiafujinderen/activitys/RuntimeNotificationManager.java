package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class RuntimeNotificationManager {

    public static final String CHANNEL_ID = StringDecoder.decode("", "");

    public static final String STATE_IDLE = StringDecoder.decode("", "");

    public static final String STATE_RUNNING = StringDecoder.decode("", "");

    public static final RuntimeNotificationManager INSTANCE = new RuntimeNotificationManager();


    public boolean enabled;

    public String state = StringDecoder.decode("", "");

    public String title = StringDecoder.decode("", "");

    public String contentText = StringDecoder.decode("", "");

    public boolean paused;

    public static RuntimeNotificationManager getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        cancelNotification();
        state = STATE_IDLE;
        title = StringDecoder.decode("", "");
        contentText = StringDecoder.decode("", "");
        paused = false;
        enabled = false;
    }

    /** 任务开始运行：显示带暂停/停止按钮的常驻通知，并随运行消息更新 */
    public synchronized void start() {
        enabled = true;
        state = STATE_RUNNING;
        paused = false;
        contentText = StringDecoder.decode("", "");
        updateTitle();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showNotification();
    }

    public final void updateTitle() {
        title = resolveTitle();
    }

    public final String resolveTitle() {
        Job job = JobInfoUtils.getCurrentJob();
        if (job != null && !TextUtils.isEmpty(job.getTitle())) {
            return job.getTitle();
        }
        return StringDecoder.decode("", "");
    }

    public final void refreshIfRunning() {
        if (STATE_RUNNING.equals(state)) {
            showNotification();
        }
    }

    public final RemoteViews buildRemoteViews(Context ctx) {
        RemoteViews remote = new RemoteViews(ctx.getPackageName(), R.layout.notification_runtime_controls);

        remote.setTextViewText(R.id.runtimeNotifTitle,
                TextUtils.isEmpty(title) ? StringDecoder.decode("", "") : title);

        remote.setTextViewText(R.id.runtimeNotifTip,
                TextUtils.isEmpty(contentText) ? StringDecoder.decode("", "") : contentText);

        String pauseLabel = paused
                ? StringDecoder.decode("", "")
                : StringDecoder.decode("", "");
        remote.setTextViewText(R.id.runtimeNotifTogglePauseText, pauseLabel);

        remote.setImageViewResource(
                R.id.runtimeNotifTogglePauseIcon,
                paused ? R.drawable.ic_runtime_continue_outline : R.drawable.ic_runtime_pause_outline
        );

        remote.setInt(R.id.runtimeNotifTogglePause, StringDecoder.decode("", ""),
                paused ? R.drawable.bg_runtime_continue_btn : R.drawable.bg_runtime_pause_btn);

        remote.setOnClickPendingIntent(R.id.runtimeNotifTogglePause,
                buildActionIntent(ctx, 202, 301));
        remote.setOnClickPendingIntent(R.id.runtimeNotifStop,
                buildActionIntent(ctx, 203, 302));

        return remote;
    }

    public final PendingIntent buildActionIntent(Context ctx, int actionCode, int requestCode) {
        Intent clickIntent = new Intent(ctx, NotificationClickReceiver.class);
        clickIntent.putExtra(StringDecoder.decode("", ""), actionCode);

        int mutFlag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mutFlag = PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(ctx, requestCode, clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | mutFlag);
    }

    public final void showNotification() {
        Context appCtx = MyApplication.getInstance().getAppContext();
        if (appCtx == null) {
            return;
        }

        NotificationManager manager =
                (NotificationManager) appCtx.getSystemService(StringDecoder.decode("", ""));
        if (manager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    StringDecoder.decode("", ""),
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(channel);
        }

        final RemoteViews remoteViews = buildRemoteViews(appCtx);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appCtx, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(TextUtils.isEmpty(title) ? StringDecoder.decode("", "") : title)
                .setContentText(TextUtils.isEmpty(contentText) ? StringDecoder.decode("", "") : contentText)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(StringDecoder.decode("", ""))
                .setShowWhen(false);

        manager.notify(999999977, builder.build());
    }

    public final void cancelNotification() {
        Context appCtx = MyApplication.getInstance().getAppContext();
        if (appCtx == null) {
            return;
        }
        NotificationManager manager =
                (NotificationManager) appCtx.getSystemService(StringDecoder.decode("", ""));
        if (manager != null) {
            manager.cancel(999999977);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRunMessage(RunMessage msg) {
        if (!enabled || msg == null) {
            return;
        }

        int type = msg.getType();
        if (type == RunMessage.RUN_TIP_INDEX) {
            updateTitle();
            if (!TextUtils.isEmpty(msg.getMsg())) {
                contentText = msg.getMsg();
            }
            if (msg.isStop()) {
                paused = true;
            }
            refreshIfRunning();

        } else if (type == 800) {
            if (!TextUtils.isEmpty(msg.getMsg())) {
                contentText = msg.getMsg();
            }
            if (msg.isStop()) {
                paused = true;
            }
            refreshIfRunning();

        } else if (type == RunMessage.CHANGE_UI_STATE || type == RunMessage.RUN_STATUS) {
            paused = msg.isStop();
            refreshIfRunning();
        }
    }
}
