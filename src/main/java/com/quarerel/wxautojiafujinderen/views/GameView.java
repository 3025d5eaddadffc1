package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.quarerel.wxautojiafujinderen.model.JobInfoSimple;
import com.quarerel.wxautojiafujinderen.util.Logger;

import org.greenrobot.eventbus.EventBus;

public class GameView extends View {

    public Paint selectionPaint = null;//paint,用于画出 矩形
    public int strokeWidth = 5;//用于画线 的宽度
    public Rect selectionRect = new Rect(0,0,0,0);//选取区域
    public int viewWidth;
    public int viewHeight;

    public int jobType;

    public float downX;
    public float downY;
    public float upX;
    public float upY;


    public GameView(Context context,int jobType,int viewWidth,int viewHeight) {
        super(context);
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.jobType = jobType;
        selectionPaint = new Paint();
        selectionPaint.setColor(Color.WHITE);
    }

    /**
     * 当view需要重绘的时候被调用
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画选择frame
        selectionPaint.setAntiAlias(true);
        selectionPaint.setStyle(Paint.Style.STROKE);//空心样式
        selectionPaint.setStrokeWidth(strokeWidth);
        selectionPaint.setAlpha(100);
        selectionPaint.setColor(Color.WHITE);
        canvas.drawRect(selectionRect, selectionPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //把之前的选择框清掉
                selectionRect.right = selectionRect.right + strokeWidth;
                selectionRect.bottom = selectionRect.bottom + strokeWidth;
                invalidate(selectionRect);
                selectionRect.left = x;
                selectionRect.top = y;
                selectionRect.right = x;
                selectionRect.bottom = y;
                Logger.logInfo(StrHelper.StringDecoder.decode("", "") + x + StrHelper.StringDecoder.decode("", "") + y);
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                Logger.logInfo(StrHelper.StringDecoder.decode("", "") + x + StrHelper.StringDecoder.decode("", "") + y);
                upX = ev.getX();
                upY = ev.getY();
                JobInfoSimple jobInfoSimple = new JobInfoSimple();
                jobInfoSimple.setType(jobType);
                // 选区换算为相对视图宽高的百分比
                int left = (int)(downX / viewWidth * 100);
                int top = (int)(downY / viewHeight * 100);
                int right = (int)(upX / viewWidth * 100);
                int bottom = (int)(upY / viewHeight * 100);

                if (left > right){
                    int temp = left;
                    left = right;
                    right = temp;
                }
                if (top > bottom){
                    int temp = top;
                    top = bottom;
                    bottom = temp;
                }
                jobInfoSimple.setLeft(left < 0?1:left);
                jobInfoSimple.setTop( top < 0? 1:top);
                jobInfoSimple.setRight( right < 0? 1:right);
                jobInfoSimple.setBottom( bottom < 0 ? 1:bottom);
                EventBus.getDefault().post(jobInfoSimple);
                return true;
            default:
                return true;
        }
        Rect updateRect = new Rect(selectionRect.left, selectionRect.top, selectionRect.right + strokeWidth, selectionRect.bottom + strokeWidth);
        selectionRect.right = x ;
        selectionRect.bottom = y ;
        updateRect.union(x, y);
        invalidate(updateRect);	//重绘开辟的区域矩形（updateRect
        return true;
    }
}
