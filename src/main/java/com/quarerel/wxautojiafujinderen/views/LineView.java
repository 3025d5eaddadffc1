package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.quarerel.wxautojiafujinderen.util.Logger;

public class LineView extends View implements View.OnTouchListener {
    public Paint paint;
    public float x;
    public float y;
    public int downRawX = 0;
    public int downRawY = 0;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        x = 0;
        y = 0;
        paint = new Paint();
        paint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));
        paint.setStrokeWidth(5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, y, getWidth(), y, paint);
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int[] viewXY = new int[2];
        getLocationOnScreen(viewXY);
        int xInTree = (int) event.getRawX();
        int yInTree = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = xInTree;
                downRawY = yInTree;
                return true;
            case MotionEvent.ACTION_MOVE:
                int xOffset = xInTree - downRawX;
                int yOffset = yInTree - downRawY;

                x = xInTree;
                y = yInTree;

                if (x < 0) {
                    x = 0;
                }
                if (x > getWidth()) {
                    x = getWidth();
                }
                if (y < 0) {
                    y = 0;
                }
                if (y > getHeight()) {
                    y = getHeight();
                }
                invalidate(); //通知重绘组件
                Logger.logInfo(StrHelper.StringDecoder.decode("", "") + xInTree + "  " + yInTree + "  " + xOffset + "  " + yOffset);
                return true;
            case MotionEvent.ACTION_UP:
                x = xInTree;
                y = yInTree;
                if (x < 0) {
                    x = 0;
                }
                if (x > getWidth()) {
                    x = getWidth();
                }
                if (y < 0) {
                    y = 0;
                }
                if (y > getHeight()) {
                    y = getHeight();
                }
                invalidate(); //通知重绘组件
                return true;
            default:
                return false;
        }
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public void setX(float x) {
        this.x = x;
    }

    @Override
    public void setY(float y) {
        this.y = y;
    }

}
