package com.quarerel.wxautojiafujinderen.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;

/**
 * The title bar of the screens: a back button, an optional left text, the title in the middle and
 * a "more" text or icon on the right. Without a return listener the back button finishes the
 * activity. The title may be given in the layout as android:text.
 */
public class TemplateTitle extends RelativeLayout {

    private final ImageView backView;
    private final TextView leftTextView;
    private final TextView titleView;
    private final TextView moreTextView;
    private final ImageView moreImageView;
    private OnClickListener moreListener;

    public TemplateTitle(Context context) {
        this(context, null);
    }

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = dp(48);
        int pad = dp(12);

        backView = new ImageView(context);
        backView.setId(View.generateViewId());
        backView.setImageResource(R.drawable.abc_ic_ab_back_material);
        backView.setPadding(pad, pad, pad, pad);
        LayoutParams backLp = new LayoutParams(height, height);
        backLp.addRule(ALIGN_PARENT_START);
        backLp.addRule(CENTER_VERTICAL);
        addView(backView, backLp);
        backView.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });

        leftTextView = new TextView(context);
        leftTextView.setText(R.string.infra_title_edit);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftTextView.setPadding(pad / 2, 0, pad / 2, 0);
        leftTextView.setGravity(Gravity.CENTER);
        leftTextView.setVisibility(GONE);
        LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftLp.addRule(END_OF, backView.getId());
        leftLp.addRule(CENTER_VERTICAL);
        addView(leftTextView, leftLp);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(height + pad * 3, 0, height + pad * 3, 0);
        LayoutParams titleLp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(titleView, 0, titleLp);

        moreTextView = new TextView(context);
        moreTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        moreTextView.setPadding(pad, 0, pad, 0);
        moreTextView.setGravity(Gravity.CENTER);
        moreTextView.setVisibility(GONE);
        LayoutParams moreTextLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        moreTextLp.addRule(ALIGN_PARENT_END);
        moreTextLp.addRule(CENTER_VERTICAL);
        addView(moreTextView, moreTextLp);

        moreImageView = new ImageView(context);
        moreImageView.setImageResource(R.drawable.abc_ic_menu_overflow_material);
        moreImageView.setPadding(pad, pad, pad, pad);
        moreImageView.setVisibility(GONE);
        LayoutParams moreImageLp = new LayoutParams(height, height);
        moreImageLp.addRule(ALIGN_PARENT_END);
        moreImageLp.addRule(CENTER_VERTICAL);
        addView(moreImageView, moreImageLp);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) {
                titleView.setText(title);
            }
        }
        setMinimumHeight(height);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** Replaces the back button's default (finish the activity). */
    public void setReturnListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /** Shows the left text next to the back button and sets what a tap on it does. */
    public void setlefttxtListener(OnClickListener listener) {
        leftTextView.setOnClickListener(listener);
        leftTextView.setVisibility(listener == null ? GONE : VISIBLE);
    }

    /** What a tap on the right-hand "more" text, or the "more" icon while no text shows, does. */
    public void setMoreListener(OnClickListener listener) {
        moreListener = listener;
        moreTextView.setOnClickListener(listener);
        moreImageView.setOnClickListener(listener);
        updateMore();
    }

    public void setMoreText(CharSequence text) {
        moreTextView.setText(text);
    }

    public void showMoreTextVisible(boolean visible) {
        moreTextView.setVisibility(visible ? VISIBLE : GONE);
        updateMore();
    }

    private void updateMore() {
        moreImageView.setVisibility(moreListener != null && moreTextView.getVisibility() != VISIBLE ? VISIBLE : GONE);
    }
}
