package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 处理嵌套滚动的RecyclerView
 */
public class NestedScrollRecyclerView extends RecyclerView {
    public float lastTouchY = 0;

    public NestedScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestedScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // 手指按下，通知父布局不要拦截事件，进行滚动操作
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指滑动，根据可滚动状态和滑动方向进行处理
                ViewParent parent2 = getParent();
                if (parent2 != null) {
                    float currentY = ev.getY();
                    float dy = currentY - lastTouchY;
                    boolean canScrollUp = canScrollVertically(-1);
                    boolean canScrollDown = canScrollVertically(1);
                    boolean mShouldDisallow = false;
                    if (dy > 0 && canScrollUp) {
                        mShouldDisallow = true;
                    } else if (dy < 0 && canScrollDown) {
                        mShouldDisallow = true;
                    }
                    parent2.requestDisallowInterceptTouchEvent(mShouldDisallow);

                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 手指抬起或取消，恢复父布局拦截事件的能力
                parent2 = getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
