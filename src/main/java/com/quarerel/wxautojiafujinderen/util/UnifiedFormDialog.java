package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;

import decoder.StringDecoder;

public final class UnifiedFormDialog {
    public static Dialog showUnifiedForm(Activity activity, int iconRes, int iconBackground, int iconColor,
                                         String title, String subtitle, View contentView,
                                         String cancelText, String neutralText, String confirmText,
                                         Runnable cancelAction, Runnable neutralAction, Runnable confirmAction) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_unified_form);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        ImageView icon = dialog.findViewById(R.id.formIcon);
        icon.setImageResource(iconRes);
        icon.setBackgroundTintList(ColorStateList.valueOf(iconBackground));
        icon.setImageTintList(ColorStateList.valueOf(iconColor));

        ((TextView) dialog.findViewById(R.id.formTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.formSubtitle)).setText(subtitle);

        FrameLayout body = dialog.findViewById(R.id.formBody);
        if (contentView != null) {
            body.addView(contentView);
        }

        TextView cancel = dialog.findViewById(R.id.formCancel);
        TextView neutral = dialog.findViewById(R.id.formNeutral);
        TextView confirm = dialog.findViewById(R.id.formConfirm);

        boolean showButtons = cancelText != null || (neutralText != null && !neutralText.isEmpty()) || confirmText != null;
        dialog.findViewById(R.id.formButtons).setVisibility(showButtons ? View.VISIBLE : View.GONE);

        cancel.setText(cancelText == null ? StringDecoder.decode("", "") : cancelText);
        neutral.setText(neutralText == null ? "" : neutralText);
        confirm.setText(confirmText == null ? StringDecoder.decode("", "") : confirmText);

        if (cancelText == null) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
        }
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelAction != null) {
                cancelAction.run();
            }
        });

        if (neutralText == null || neutralText.isEmpty()) {
            neutral.setVisibility(View.GONE);
        } else {
            neutral.setVisibility(View.VISIBLE);
            neutral.setOnClickListener(v -> {
                dialog.dismiss();
                if (neutralAction != null) {
                    neutralAction.run();
                }
            });
        }

        if (confirmText == null) {
            confirm.setVisibility(View.GONE);
        } else {
            confirm.setVisibility(View.VISIBLE);
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (confirmAction != null) {
                    confirmAction.run();
                }
            });
        }

        DialogLifecycleUtil.dismissOnActivityDestroy(activity, dialog);
        dialog.show();
        return dialog;
    }

    public static Dialog showFormDialog(Activity activity, int iconRes, int iconBackground, int iconColor,
                                        String title, String subtitle, View contentView,
                                        String cancelText, String neutralText, String confirmText,
                                        Runnable cancelAction, Runnable neutralAction, Runnable confirmAction) {
        return showUnifiedForm(activity, iconRes, iconBackground, iconColor, title, subtitle, contentView,
                cancelText, neutralText, confirmText, cancelAction, neutralAction, confirmAction);
    }

    public static Dialog show(Activity activity, int iconRes, int iconBackground, int iconColor,
                              String title, String subtitle, View contentView,
                              String cancelText, String neutralText, String confirmText,
                              Runnable cancelAction, Runnable neutralAction, Runnable confirmAction) {
        return showUnifiedForm(activity, iconRes, iconBackground, iconColor, title, subtitle, contentView,
                cancelText, neutralText, confirmText, cancelAction, neutralAction, confirmAction);
    }
}
