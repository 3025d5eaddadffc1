package com.quarerel.wxautojiafujinderen.util;

import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;

import java.util.List;

public class InputMethodChecker {
    // 比较本应用输入法标识与系统安全设置中的值
    public static boolean isInputMethodSelected() {
        String fullyQualifiedPackageName = MyApplication.getInstance().getAppContext().getPackageName() + StringCodec.StringDecoder.decode("","");
        String defaultIME = Settings.Secure.getString(MyApplication.getInstance().getAppContext().getContentResolver(),
                StringCodec.StringDecoder.decode("",""));
        return fullyQualifiedPackageName.equals(defaultIME);
    }
    // 判断本应用的输入法是否在已启用的输入法列表中
    public static boolean isInputMethodEnabled() {
        String fullyQualifiedPackageName = MyApplication.getInstance().getAppContext().getPackageName() + StringCodec.StringDecoder.decode("","");

        InputMethodManager iMM = (InputMethodManager) MyApplication.getInstance().getAppContext().getSystemService(StringCodec.StringDecoder.decode("",""));
        if (iMM == null) {
            return false;
        }
        List<InputMethodInfo> enabledInputMethodList = iMM.getEnabledInputMethodList();
        for (InputMethodInfo imi: enabledInputMethodList){
            Logger.logInfo(imi.getPackageName() + StringCodec.StringDecoder.decode("","") + imi.getId());
            if (imi.getId().equals(fullyQualifiedPackageName)) {
                return true;
            }
        }
        return false;
    }
}
