package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;

import v3.UriUtils;

public final class FloatToast {

    public static final String TAG = UriUtils.getUrl("", "");
    public static final String WINDOW_TAG = UriUtils.getUrl("", "");

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static View overlayView;
    public static TextView messageView;
    // number of pending show requests; the overlay is removed when it drops to zero
    public static int refCount;

    public static boolean canDrawOverlays(Context context) {
        try {
            return Settings.canDrawOverlays(context);
        } catch (Throwable t) {
            return true;
        }
    }

    public static void postMessage(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showMessage(message);
            }
        });
    }

    public static void showMessage(final String message) {
        show(message);
    }

    public static int dpToPx(final Context context, final int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void show(final String message) {
        refCount++;

        if (overlayView != null) {
            if (messageView != null && message != null) {
                messageView.setText(message);
            }
            return;
        }

        MyApplication application = MyApplication.getInstance();
        if (application == null) {
            return;
        }

        if (!canDrawOverlays(application)) {
            return;
        }

        try {
            FrameLayout overlay = new FrameLayout(application);
            overlay.setBackgroundColor(0x66000000);
            overlay.setClickable(true);
            overlay.setFocusable(false);

            LinearLayout card = new LinearLayout(application);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setGravity(Gravity.CENTER_HORIZONTAL);
            card.setPadding(dpToPx(application, 22), dpToPx(application, 22), dpToPx(application, 22), dpToPx(application, 22));

            GradientDrawable cardBg = new GradientDrawable();
            cardBg.setColor(0xFFFFFFFF);
            cardBg.setCornerRadius(dpToPx(application, 14));
            card.setBackground(cardBg);

            ProgressBar progressBar = new ProgressBar(application);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(dpToPx(application, 34), dpToPx(application, 34));
            card.addView(progressBar, progressParams);

            TextView textView = new TextView(application);
            textView.setTextColor(0xFF333333);
            textView.setTextSize(13);
            textView.setText(message == null ? UriUtils.getUrl("", "") : message);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
            textParams.topMargin = dpToPx(application, 12);
            card.addView(textView, textParams);

            FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-2, -2);
            cardParams.gravity = Gravity.CENTER;
            overlay.addView(card, cardParams);

            FloatWindow.destroy(WINDOW_TAG);
            FloatWindow.with(MyApplication.getInstance().getAppContext())
                    .setView(overlay)
                    .setTag(WINDOW_TAG)
                    .setWidth(-1)
                    .setHeight(-1)
                    .setResizable(false)
                    .setGravity(Gravity.START | Gravity.TOP)
                    .setMoveType(1)
                    .setDesktopShow(true)
                    .build()
                    .show();

            overlayView = overlay;
            messageView = textView;
        } catch (Throwable t) {
            Log.e(TAG, UriUtils.getUrl("", ""), t);
            overlayView = null;
            messageView = null;
        }
    }

    public static void postRelease() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                releaseNow();
            }
        });
    }

    public static void releaseNow() {
        release();
    }

    public static void release() {
        if (refCount > 0) {
            refCount--;
        }
        if (refCount > 0) {
            return;
        }

        if (overlayView != null) {
            try {
                FloatWindow.destroy(WINDOW_TAG);
            } catch (Throwable t) {
                Log.e(TAG, UriUtils.getUrl("", ""), t);
            }
            overlayView = null;
            messageView = null;
        }
    }
}
