package com.quarerel.wxautojiafujinderen.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.quarerel.wxautojiafujinderen.activitys.ClipboardActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;

import StrHelper.StringDecoder;

/**
 * 读取剪贴板；Android 10 起后台读不到时经透明的 ClipboardActivity 读取后回调
 */
public class ClipboardHelper {

    public static volatile ResultCallback4 pendingCallback;

    public static String getClipboardText() {
        Context context = MyApplication.getInstance().getAppContext();
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }

    public static void startClipboardActivity(ResultCallback4 callback) {
        pendingCallback = callback;
        Context context = MyApplication.getInstance().getAppContext();
        Intent intent = new Intent(context, ClipboardActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void deliverResult(String text) {
        ResultCallback4 callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onResult(text);
        }
    }
}
