package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.util.ScreenUtil;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public Paint mDividerPaint;
    public int mDividerHeight;

    /**
     * @param context 上下文
     * @param colorId 颜色资源ID
     * @param ratio   分割线高度 = 屏幕高度 * ratio
     */
    public DividerItemDecoration(Context context, int colorId, float ratio) {
        mDividerPaint = new Paint();
        mDividerPaint.setColor(context.getResources().getColor(colorId));
        mDividerHeight = (int) (ScreenUtil.getScreenHeight(context) * ratio);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 每一项底部留出分割线的高度
        outRect.bottom = mDividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // 最后一项不画线
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            int bottom = top + mDividerHeight;

            c.drawRect(left, top, right, bottom, mDividerPaint);
        }
    }
}
