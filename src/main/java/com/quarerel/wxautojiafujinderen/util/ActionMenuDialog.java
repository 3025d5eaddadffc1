package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;

/**
 * 底部操作菜单：每项一个带底色的图标和文字，点击后关闭菜单并回调所选序号。
 */
public class ActionMenuDialog {

    public interface OnActionClickListener {
        void onClick(Dialog dialog, int which);
    }

    public static Dialog show(Activity activity, String[] items, int[] icons, int[] iconColors, int[] iconBgColors,
                              OnActionClickListener listener) {
        return showActionMenu(activity, items, icons, iconColors, iconBgColors, listener);
    }

    public static Dialog showActionMenu(Activity activity, String[] items, int[] icons, int[] iconColors, int[] iconBgColors,
                                        final OnActionClickListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || items == null) {
            return null;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int pad = SizeUtil.dpToPx(activity, 16f, 16);
        int iconSize = SizeUtil.dpToPx(activity, 36f, 36);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad / 2, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad);
        root.setBackground(bg);

        TextView close = new TextView(activity);
        close.setId(R.id.action_close);
        close.setText("\u2715");
        close.setGravity(Gravity.END);
        close.setPadding(pad, pad / 2, 0, pad / 2);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < items.length; i++) {
            final int which = i;
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, pad / 2, 0, pad / 2);

            ImageView icon = new ImageView(activity);
            if (icons != null && i < icons.length) {
                icon.setImageResource(icons[i]);
            }
            if (iconColors != null && i < iconColors.length) {
                icon.setImageTintList(ColorStateList.valueOf(iconColors[i]));
            }
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(iconBgColors != null && i < iconBgColors.length ? iconBgColors[i] : Color.TRANSPARENT);
            icon.setBackground(circle);
            int iconPad = iconSize / 5;
            icon.setPadding(iconPad, iconPad, iconPad, iconPad);
            row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

            TextView text = new TextView(activity);
            text.setText(items[i]);
            text.setTextSize(16);
            text.setPadding(pad, 0, 0, 0);
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.92f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        DialogLifecycleUtil.dismissOnActivityDestroy(activity, dialog);
        dialog.show();
        return dialog;
    }
}
