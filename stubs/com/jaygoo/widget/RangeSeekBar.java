// Stand-in for RangeSeekBar (com.jaygoo.widget.RangeSeekBar, JitPack only): a seek bar with one thumb
// (rsb_mode="single") or two (rsb_mode="range", the default) between rsb_min and rsb_max (default 0..100).
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quarerel.wxautojiafujinderen.R;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int seekBarMode = SEEKBAR_MODE_RANGE;
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private DecimalFormat indicatorFormat;
    private OnRangeChangedListener callback;
    private SeekBar touching;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
            seekBarMode = t.getInt(R.styleable.RangeSeekBar_rsb_mode, SEEKBAR_MODE_RANGE);
            minProgress = t.getFloat(R.styleable.RangeSeekBar_rsb_min, 0f);
            maxProgress = t.getFloat(R.styleable.RangeSeekBar_rsb_max, 100f);
            t.recycle();
        }
        leftSeekBar.progress = minProgress;
        rightSeekBar.progress = maxProgress;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        callback = listener;
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        indicatorFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    public void setProgress(float value) {
        setProgress(value, maxProgress);
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = Math.max(minProgress, Math.min(leftValue, maxProgress));
        float right = Math.max(minProgress, Math.min(rightValue, maxProgress));
        if (seekBarMode == SEEKBAR_MODE_RANGE && left > right) {
            left = right;
        }
        leftSeekBar.progress = left;
        rightSeekBar.progress = right;
        invalidate();
        if (callback != null) {
            callback.onRangeChanged(this, left, right, false);
        }
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    private float thumbRadius() {
        return 10f * getResources().getDisplayMetrics().density;
    }

    private float xOf(float value) {
        float r = thumbRadius();
        float span = maxProgress - minProgress;
        float fraction = span == 0f ? 0f : (value - minProgress) / span;
        return getPaddingLeft() + r + fraction * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r);
    }

    private float valueOf(float x) {
        float r = thumbRadius();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        float fraction = width <= 0f ? 0f : (x - getPaddingLeft() - r) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return minProgress + fraction * (maxProgress - minProgress);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius() * 2 + 16f * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float cy = getHeight() - getPaddingBottom() - r;
        float startX = seekBarMode == SEEKBAR_MODE_SINGLE ? xOf(minProgress) : xOf(leftSeekBar.progress);
        float endX = seekBarMode == SEEKBAR_MODE_SINGLE ? xOf(leftSeekBar.progress) : xOf(rightSeekBar.progress);
        paint.setStrokeWidth(r / 3f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(minProgress), cy, xOf(maxProgress), cy, paint);
        paint.setColor(0xFF4A90E2);
        canvas.drawLine(startX, cy, endX, cy, paint);
        drawThumb(canvas, leftSeekBar, cy);
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            drawThumb(canvas, rightSeekBar, cy);
        }
    }

    private void drawThumb(Canvas canvas, SeekBar bar, float cy) {
        float r = thumbRadius();
        float x = xOf(bar.progress);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, r, paint);
        paint.setColor(0xFF4A90E2);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        String text = indicatorFormat != null ? indicatorFormat.format(bar.progress) : String.valueOf((int) bar.progress);
        paint.setTextSize(r * 1.2f);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(text, x - paint.measureText(text) / 2f, cy - r * 1.4f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (seekBarMode == SEEKBAR_MODE_SINGLE) {
                    touching = leftSeekBar;
                } else {
                    float toLeft = Math.abs(x - xOf(leftSeekBar.progress));
                    float toRight = Math.abs(x - xOf(rightSeekBar.progress));
                    touching = toLeft < toRight || (toLeft == toRight && x < xOf(leftSeekBar.progress))
                            ? leftSeekBar : rightSeekBar;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                if (callback != null) {
                    callback.onStartTrackingTouch(this, touching == leftSeekBar);
                }
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching != null) {
                    moveTo(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching != null) {
                    moveTo(x);
                    boolean isLeft = touching == leftSeekBar;
                    touching = null;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (callback != null) {
                        callback.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float value = valueOf(x);
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            if (touching == leftSeekBar) {
                value = Math.min(value, rightSeekBar.progress);
            } else {
                value = Math.max(value, leftSeekBar.progress);
            }
        }
        if (touching.progress == value) {
            return;
        }
        touching.progress = value;
        invalidate();
        if (callback != null) {
            callback.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, true);
        }
    }
}
