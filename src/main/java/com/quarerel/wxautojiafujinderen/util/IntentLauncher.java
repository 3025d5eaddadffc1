package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.RunMessage;

import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

/**
 * 以 ACTION_VIEW 打开一个 Uri（先确认有界面能处理）
 */
public class IntentLauncher {

    public static boolean openUriWithPermissionCheck(Activity activity, String uri) {
        if (activity == null || TextUtils.isEmpty(uri)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + uri));
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage()));
            return false;
        }
    }
}
