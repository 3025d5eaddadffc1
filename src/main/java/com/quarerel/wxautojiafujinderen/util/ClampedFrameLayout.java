package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 约束尺寸的容器 ，非精确模式下将宽高限制在设定值以内 。
 */
public class ClampedFrameLayout extends FrameLayout {
    public int minWidth = 0 ;
    public int minHeight = 0 ;
    public int maxWidth = 0 ;
    public int maxHeight = 0 ;
    public void setLimits (int minW, int minH, int maxW, int maxH) {
        this .minWidth = minW;
        this .minHeight = minH;
        this .maxWidth = maxW;
        this .maxHeight = maxH;
    }
    public ClampedFrameLayout (Context context) {
        super(context);
    }
    public ClampedFrameLayout (Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ClampedFrameLayout (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //取三者中最小的正值，均无效时返回0 。
    public static int clampSize (int measured, int min, int max) {
        if (measured <= 0) {
            measured = max ;
        }
        if (max <= 0 || (measured > 0 && max >= measured)) {
            max = measured ;
        }
        if (min <= 0 || min >= max) {
            min = max ;
        }
        if (min <= 0) {
            min = 0 ;
        }
        return min;
    }
    @Override
    public void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            super .onMeasure(widthMeasureSpec, heightMeasureSpec);
            return ;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            int inputHeight = MeasureSpec.getSize(heightMeasureSpec);
            int height = clampSize(inputHeight, minHeight, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        }
        if (widthMode != MeasureSpec.EXACTLY) {
            int inputWidth = MeasureSpec.getSize(widthMeasureSpec);
            int width = clampSize(inputWidth, minWidth, maxWidth);
            //先不限宽度测量，取得内容的自然宽度 。
            super .onMeasure(MeasureSpec.makeMeasureSpec(0 , MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            int measured = getMeasuredWidth();
            if (measured > 0 && (width <= 0 || measured < width)) {
                width = measured;
            }
            if (width <= 0) {
                width = Math.max(inputWidth, 1);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super .onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
