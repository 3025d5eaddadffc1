package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import StrHelper.StringDecoder;

public class CandidateView extends LinearLayout {

    public interface OnCandidateClickListener {
        void onCandidateClick(String text);
    }

    public OnCandidateClickListener candidateClickListener;

    public CandidateView(Context context) {
        super(context);
        init(context);
    }

    public CandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CandidateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
        setMinimumHeight(dpToPx(context, 46));
        setPadding(dpToPx(context, 10), 0, dpToPx(context, 10), 0);
    }

    public void setOnCandidateClickListener(OnCandidateClickListener listener) {
        this.candidateClickListener = listener;
    }

    public void setCandidates(List<String> candidateList) {
        removeAllViews();

        if (candidateList == null || candidateList.isEmpty()) {
            requestLayout();
            invalidate();
            return;
        }

        for (int i = 0; i < candidateList.size(); i++) {
            String candidate = candidateList.get(i);

            TextView item = new TextView(getContext());
            item.setText(candidate);
            item.setGravity(Gravity.CENTER);
            item.setSingleLine(true);
            item.setPadding(dpToPx(getContext(), 14), 0, dpToPx(getContext(), 14), 0);
            item.setTextSize(i == 0 ? 19.0f : 17.0f); // 最上方稍大，其他正常
            item.setTextColor(Color.parseColor(StringDecoder.decode(i == 0 ? "" : "", i == 0 ? "" : "")));
            item.setTypeface(null, i == 0 ? Typeface.BOLD : Typeface.NORMAL);

            item.setBackground(createBackground(i == 0));

            item.setOnClickListener(v -> notifyCandidateClick(candidate, v));

            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(getContext(), 36));
            params.setMargins(dpToPx(getContext(), 3), dpToPx(getContext(), 4), dpToPx(getContext(), 3), dpToPx(getContext(), 4));

            addView(item, params);
        }

        requestLayout();
        invalidate();
    }

    public final GradientDrawable createBackground(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dpToPx(getContext(), 18));

        if (selected) {
            drawable.setColor(Color.parseColor(StringDecoder.decode("", "")));
            drawable.setStroke(dpToPx(getContext(), 1), Color.parseColor(StringDecoder.decode("", "")));
        } else {
            drawable.setColor(Color.TRANSPARENT);
        }

        return drawable;
    }

    public final int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    private void notifyCandidateClick(String text, View view) {
        if (candidateClickListener != null) {
            candidateClickListener.onCandidateClick(text);
        }
    }
}
