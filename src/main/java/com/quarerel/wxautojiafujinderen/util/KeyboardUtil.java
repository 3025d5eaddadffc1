package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import decoder.StringDecoder;

public class KeyboardUtil {
    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            View view = activity.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(StringDecoder.decode("", ""));
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
