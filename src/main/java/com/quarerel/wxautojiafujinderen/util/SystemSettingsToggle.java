package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class SystemSettingsToggle {
    /**
     * 将设置写为 0（全局或系统设置），并广播关闭状态
     * @param context
     */
    public static void disableAutoSetting(Context context){

        if (Settings.Global.getInt(context.getContentResolver(), StringCodec.StringDecoder.decode("", "") ,0) == 0) {
            Settings.Global.putInt(context.getContentResolver(),
                    StringCodec.StringDecoder.decode("", "") , 0);
        } else {
            Settings.System.putInt(context.getContentResolver(),
                    StringCodec.StringDecoder.decode("", "") , 0);
        }

        final Intent intent = new Intent(StringCodec.StringDecoder.decode("", ""));
        intent.putExtra(StringCodec.StringDecoder.decode("", ""), false);
        context.sendBroadcast(intent);

    }

    /**
     * 将设置写为 1（全局或系统设置），并广播开启状态
     * @param context
     */
    public static void enableAutoSetting(Context context){

        if (Settings.Global.getInt(context.getContentResolver(), StringCodec.StringDecoder.decode("", "") ,0) == 0) {
            Settings.Global.putInt(context.getContentResolver(),
                    StringCodec.StringDecoder.decode("", "") , 1);
        } else {
            Settings.System.putInt(context.getContentResolver(),
                    StringCodec.StringDecoder.decode("", ""), 1);
        }
        final Intent intent = new Intent(StringCodec.StringDecoder.decode("", ""));
        intent.putExtra(StringCodec.StringDecoder.decode("", ""), true);
        context.sendBroadcast(intent);

    }
}
