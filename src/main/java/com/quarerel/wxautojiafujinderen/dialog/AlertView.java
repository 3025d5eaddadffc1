package com.quarerel.wxautojiafujinderen.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.IndexedCallback;
import callback.ValueCallback2;

/**
 * A dialog laid over the activity's content: a title, a message, extra views and buttons (cancel,
 * destructive, others) in a box, centred (Alert), at the bottom (ActionSheet), or only the extra
 * views without a box (transparentAlert). A button tap reports its index (-1 for cancel) and
 * closes the dialog; a tap beside it closes it when cancelable.
 */
public class AlertView {

    public enum Style {
        ActionSheet, Alert, transparentAlert
    }

    private final Context context;
    private final IndexedCallback onItemClick;
    private final FrameLayout root;
    private final LinearLayout content;
    private final LinearLayout extViews;
    private ValueCallback2 onDismiss;
    private boolean cancelable = true;
    private boolean showing;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, IndexedCallback onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        if (style != Style.transparentAlert) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(10));
            content.setBackground(bg);
            content.setPadding(0, dp(12), 0, 0);
        }
        int width = style == Style.transparentAlert ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (style == Style.ActionSheet ? ViewGroup.LayoutParams.MATCH_PARENT
                : Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT,
                style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
        root.addView(content, lp);

        addText(title, 18, true);
        addText(msg, 15, false);
        extViews = new LinearLayout(context);
        extViews.setOrientation(LinearLayout.VERTICAL);
        content.addView(extViews);
        int index = 0;
        if (destructive != null) {
            for (String text : destructive) {
                addButton(text, Color.RED, index++);
            }
        }
        if (others != null) {
            for (String text : others) {
                addButton(text, 0xFF2196F3, index++);
            }
        }
        if (!TextUtils.isEmpty(cancel)) {
            addButton(cancel, Color.GRAY, -1);
        }
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private void addText(String text, int sp, boolean bold) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setPadding(dp(16), dp(4), dp(16), dp(8));
        content.addView(view);
    }

    private void addButton(String text, int color, int position) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(12), 0, dp(12));
        button.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(this, position);
            }
            dismiss();
        });
        content.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public AlertView addExtView(View view) {
        extViews.addView(view);
        return this;
    }

    public AlertView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertView setOnDismissListener(ValueCallback2 onDismiss) {
        this.onDismiss = onDismiss;
        return this;
    }

    public void show() {
        if (showing || !(context instanceof Activity)) {
            return;
        }
        ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
        if (decor == null) {
            return;
        }
        decor.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        dismissImmediately();
    }

    public void dismissImmediately() {
        if (!showing) {
            return;
        }
        showing = false;
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        if (onDismiss != null) {
            onDismiss.onDismiss(this);
        }
    }
}
