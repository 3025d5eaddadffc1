package com.quarerel.wxautojiafujinderen.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;

import org.greenrobot.eventbus.EventBus;

public class ToastUtil {
    public static String toastTag = Strings.StringDecoder.decode("", "");

    /**
     * 显示Toast
     *
     * @param text 文本
     */
    public static void showToastResource(@StringRes int text) {
        try {
            CharSequence charSequence = MyApplication.getInstance().getString(text);
            showToast(charSequence);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示Toast
     *
     * @param text 文本
     */
    public static void showToast(CharSequence text) {
        try {
            EventBus.getDefault().post(new ToastMessage(text.toString(),Toast.LENGTH_LONG));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
