package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 展示一段可复制的文本（账号、设备码、密钥），点击按钮执行复制。
 */
public class DialogHelper {

    /**
     * @param label      文本说明
     * @param value      要展示与复制的文本
     * @param buttonText 复制按钮文字
     * @param showCancel 是否同时显示取消按钮
     * @param onCopy     点击复制按钮时执行
     */
    public static Dialog showCopyDialog(Activity activity, int iconRes, int iconBackground, int iconColor,
                                        String title, String subtitle, String label, String value,
                                        String buttonText, boolean showCancel, Runnable onCopy) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = SizeUtil.dpToPx(activity, 8f, 8);
        body.setPadding(pad, pad, pad, pad);

        TextView labelView = new TextView(activity);
        labelView.setText(label);
        body.addView(labelView);

        TextView valueView = new TextView(activity);
        valueView.setText(value == null ? "" : value);
        valueView.setTextIsSelectable(true);
        valueView.setTypeface(Typeface.MONOSPACE);
        valueView.setGravity(Gravity.CENTER);
        valueView.setPadding(0, pad, 0, pad);
        body.addView(valueView);

        return UnifiedFormDialog.showUnifiedForm(activity, iconRes, iconBackground, iconColor, title, subtitle, body,
                showCancel ? Strings.StringDecoder.decode("", "") : null, null, buttonText,
                null, null, onCopy);
    }
}
