package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.UiNode;
import com.quarerel.wxautojiafujinderen.util.Logger;

import StrHelper.StringDecoder;

public class DividerView extends View {

    public Paint linePaint;

    // 节点
    public UiNode uiNode;

    public DividerView(Context context,UiNode uiNode) {
        super(context);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.uiNode = uiNode;
        setupPaint();
    }

    public final void setupPaint() {
        if(uiNode.backColor != 0){
            linePaint.setColor(uiNode.backColor);
        }else{
            linePaint.setColor(getContext().getColor(R.color.toast_success_color));
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(uiNode.height > 0 ? uiNode.height : 2));

        if (uiNode.dashed) {
            float dashLength = dpToPx(uiNode.dashWidth > 0 ? uiNode.dashWidth : 8);
            float gapLength = dpToPx(uiNode.dashGap > 0 ? uiNode.dashGap : 4);
            linePaint.setPathEffect(new DashPathEffect(new float[]{dashLength, gapLength}, 0));
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = (int) dpToPx(uiNode.height > 0 ? uiNode.height : 2);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float y = getHeight() / 2f;
        float viewWidth = getWidth();
        float lineWidth = uiNode.width > 0 ? dpToPx(uiNode.width) : viewWidth;

        String gravity = uiNode.gravity != null ? uiNode.gravity : StringDecoder.decode("", "");

        Logger.logInfo(StringDecoder.decode("", "") + gravity);

        float startX;
        if (gravity.equals(StringDecoder.decode("", ""))) {
            // 居中
            startX = (viewWidth - lineWidth) / 2f;
        } else if (gravity.equals(StringDecoder.decode("", ""))) {
            // 靠右
            startX = viewWidth - lineWidth;
        } else if (gravity.equals(StringDecoder.decode("", ""))) {
            // 靠左
            startX = 0;
        } else {
            // 其他取值同样从左侧开始
            startX = 0;
        }

        float endX = startX + lineWidth;

        canvas.drawLine(startX, y, endX, y, linePaint);
    }

    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

}
