package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TouchTrailView extends View {

    public final Paint trailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint startDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint endDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path trailPath = new Path();

    public float downX;
    public float downY;
    public float lastX;
    public float lastY;

    public boolean showStartDot = false;
    public boolean showEndDot = false;
    public boolean hasTrail = false;
    public boolean pathStarted = false;

    public final Runnable hideTrailRunnable = new Runnable() {
        @Override
        public void run() {
            clearNow();
        }
    };

    public TouchTrailView(Context context) {
        super(context);
        initPaints();
    }

    public TouchTrailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TouchTrailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        setClickable(false);
        setFocusable(false);

        trailPaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));
        trailPaint.setStyle(Paint.Style.STROKE);
        trailPaint.setStrokeWidth(12f);
        trailPaint.setStrokeCap(Paint.Cap.ROUND);
        trailPaint.setStrokeJoin(Paint.Join.ROUND);

        startDotPaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));
        startDotPaint.setStyle(Paint.Style.FILL);

        endDotPaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));
        endDotPaint.setStyle(Paint.Style.FILL);
    }

    public void clearNow() {
        removeCallbacks(hideTrailRunnable);
        trailPath.reset();
        showStartDot = false;
        showEndDot = false;
        hasTrail = false;
        pathStarted = false;
        setVisibility(GONE);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (pathStarted) {
            canvas.drawPath(trailPath, trailPaint);
        }

        if (showStartDot) {
            canvas.drawCircle(downX, downY, 18f, startDotPaint);
        }

        if (showEndDot) {
            canvas.drawCircle(lastX, lastY, 13f, endDotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void onGestureDown(float x, float y) {
        removeCallbacks(hideTrailRunnable);
        trailPath.reset();

        downX = x;
        downY = y;
        lastX = x;
        lastY = y;

        showStartDot = true;
        showEndDot = false;
        hasTrail = false;
        pathStarted = false;

        setVisibility(VISIBLE);
        invalidate();
    }

    public void onGestureMove(float x, float y) {
        removeCallbacks(hideTrailRunnable);

        if (!showStartDot) {
            onGestureDown(x, y);
            return;
        }

        if (!pathStarted) {
            trailPath.moveTo(downX, downY);
            pathStarted = true;
        }

        trailPath.lineTo(x, y);
        lastX = x;
        lastY = y;

        hasTrail = true;
        showEndDot = true;

        setVisibility(VISIBLE);
        invalidate();
    }

    public void onGestureUp(float x, float y, boolean keepTrail) {
        removeCallbacks(hideTrailRunnable);

        lastX = x;
        lastY = y;
        hasTrail = keepTrail || hasTrail;

        if (hasTrail) {
            if (!pathStarted) {
                trailPath.moveTo(downX, downY);
                pathStarted = true;
            }
            trailPath.lineTo(x, y);
            showEndDot = true;
        } else {
            showEndDot = false;
        }

        setVisibility(VISIBLE);
        invalidate();
        postDelayed(hideTrailRunnable, 800);
    }
}
