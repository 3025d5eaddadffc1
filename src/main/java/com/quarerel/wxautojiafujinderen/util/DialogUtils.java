package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 开启无障碍服务的引导弹窗，同一时间只显示一个。
 */
public class DialogUtils {

    public AlertDialog dialog;

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showAccessibilityDialog(Activity activity, final DialogConfirmListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isShowing()) {
            return;
        }
        try {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(Strings.StringDecoder.decode("", ""))
                    .setMessage(Strings.StringDecoder.decode("", ""))
                    .setCancelable(false)
                    .setPositiveButton(Strings.StringDecoder.decode("", ""), (d, w) -> {
                        d.dismiss();
                        if (listener != null) {
                            listener.onConfirm(Strings.StringDecoder.decode("", ""));
                        }
                    })
                    .setNegativeButton(Strings.StringDecoder.decode("", ""), (d, w) -> d.dismiss())
                    .create();
            DialogLifecycleUtil.dismissOnActivityDestroy(activity, dialog);
            dialog.show();
        } catch (Throwable e) {
            Logger.logError(Strings.StringDecoder.decode("", "") + e.getMessage());
        }
    }
}
