package com.quarerel.wxautojiafujinderen.activitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;

import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

/**
 * 运行通知上的按钮：202 暂停/继续，203 停止
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int action = intent.getIntExtra(StringDecoder.decode("", ""), -1);
        MyApplication app = MyApplication.getInstance();
        RunJobService service = app == null ? null : app.getJobService();
        if (service == null) {
            RuntimeNotificationManager.getInstance().reset();
            return;
        }
        if (action == 202) {
            service.setPaused(!service.paused, StringDecoder.decode("", ""));
        } else if (action == 203) {
            service.stopJob(false);
            EventBus.getDefault().post(new MainMessage(700));
        }
    }
}
