package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxScrollView extends ScrollView {
    public int maxHeightPx = (int) (260 * getContext().getResources().getDisplayMetrics().density + 0.5f);

    public MaxScrollView(Context context) {
        this(context, null);
    }

    public MaxScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeightPx(int maxHeightPx) {
        this.maxHeightPx = maxHeightPx;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (maxHeightPx > 0 && getMeasuredHeight() > maxHeightPx) {
            setMeasuredDimension(getMeasuredWidth(), maxHeightPx);
        }
    }
}
