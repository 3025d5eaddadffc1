package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.activitys.BaseActivity;

/**
 * 提示与确认弹窗，与 DialogUtil 同一实现。
 */
public class PromptHelper extends DialogUtil {

    /**
     * 双按钮带标题的确认弹窗。
     */
    public void showChoiceDialog(BaseActivity activity, String title, String message, String okText, String cancelText,
                                 int type, ResultCallback4 callback) {
        showTipDialog(activity, title, message, okText, cancelText, type, callback);
    }

    /**
     * 单按钮带标题的提示弹窗。
     */
    public void showMessageDialog(BaseActivity activity, String title, String message, String buttonText,
                                  int type, ResultCallback4 callback) {
        showPremiumTip(activity, title, message, buttonText, type, callback);
    }

    public void showMessageDialog(BaseActivity activity, String message, ResultCallback4 callback) {
        showDefaultDialog(activity, message, callback);
    }

    /**
     * 确定 / 中性 / 取消 三按钮弹窗。
     */
    public void showActionDialog(BaseActivity activity, String title, String message, String okText, String neutralText,
                                 String cancelText, int type, boolean cancelable, ResultCallback4 callback) {
        showPremiumDialogWithNeutral(activity, title, message, okText, neutralText, cancelText, type, cancelable, callback);
    }

    /**
     * 单按钮提示弹窗。
     */
    public void showTipDialog(BaseActivity activity, String message, ResultCallback4 callback) {
        if (!isActivityAvailable(activity)) {
            return;
        }
        showPremiumTip(activity, Strings.StringDecoder.decode("", ""), message, Strings.StringDecoder.decode("", ""), 0, callback);
    }

    public void dismiss() {
        dismissDialog();
    }
}
