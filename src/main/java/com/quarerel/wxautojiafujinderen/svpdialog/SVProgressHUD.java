package com.quarerel.wxautojiafujinderen.svpdialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress HUD over the activity's content: a spinner with a status text while work runs; a
 * success or error text that goes away by itself. Touches on the screen are blocked while it shows.
 * Callable from any thread.
 */
public class SVProgressHUD {

    private static final long RESULT_SHOW_MS = 1500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout mask;
    private ProgressBar spinner;
    private TextView mark;
    private TextView status;
    private volatile boolean showing;
    private final Runnable autoDismiss = this::dismiss;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    private ViewGroup decor() {
        if (context instanceof Activity) {
            return ((Activity) context).findViewById(android.R.id.content);
        }
        return null;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private void build() {
        mask = new FrameLayout(context);
        mask.setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(dp(20), dp(16), dp(20), dp(16));
        box.setMinimumWidth(dp(100));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(8));
        box.setBackground(bg);
        spinner = new ProgressBar(context);
        box.addView(spinner, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mark = new TextView(context);
        mark.setTextColor(Color.WHITE);
        mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        box.addView(mark);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        status.setGravity(Gravity.CENTER);
        status.setPadding(0, dp(8), 0, 0);
        box.addView(status);
        mask.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the HUD with a spinner (mark null) or a result mark, and the text. */
    private void show(String text, String resultMark) {
        showing = true;
        onMain(() -> {
            handler.removeCallbacks(autoDismiss);
            if (!showing) {
                return;
            }
            if (mask == null) {
                build();
            }
            if (mask.getParent() == null) {
                ViewGroup decor = decor();
                if (decor == null) {
                    showing = false;
                    return;
                }
                decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            spinner.setVisibility(resultMark == null ? View.VISIBLE : View.GONE);
            mark.setVisibility(resultMark == null ? View.GONE : View.VISIBLE);
            mark.setText(resultMark);
            status.setText(text);
            status.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
            if (resultMark != null) {
                handler.postDelayed(autoDismiss, RESULT_SHOW_MS);
            }
        });
    }

    public void show() {
        show(null, null);
    }

    public void showWithStatus(String text) {
        show(text, null);
    }

    public void showSuccessWithStatus(String text) {
        show(text, "\u2713");
    }

    public void showErrorWithStatus(String text) {
        show(text, "\u2717");
    }

    public void showInfoWithStatus(String text) {
        show(text, "i");
    }

    /** Changes the status text, e.g. a progress percentage. */
    public void setText(String text) {
        onMain(() -> {
            if (status != null) {
                status.setText(text);
                status.setVisibility(View.VISIBLE);
            }
        });
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
        onMain(() -> {
            handler.removeCallbacks(autoDismiss);
            if (!showing && mask != null && mask.getParent() instanceof ViewGroup) {
                ((ViewGroup) mask.getParent()).removeView(mask);
            }
        });
    }

    public void dismissImmediately() {
        dismiss();
    }

    /** The activity goes: drops the HUD and anything pending. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        dismiss();
    }
}
