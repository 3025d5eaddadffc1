package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws recognised text regions (screen coordinates) over the screen; a tap toggles the region it
 * falls in as selected and tells the listener.
 */
public class TextRegionOverlayView extends View {

    public static class TextRegion {
        public int index;
        public String text;
        public RectF rect;
        public boolean selected;

        public TextRegion(int index, String text, RectF rect) {
            this.index = index;
            this.text = text;
            this.rect = rect;
        }
    }

    public interface OnRegionClickListener {
        void onRegionClick(TextRegion region);
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    private List<TextRegion> regions = new ArrayList<>();
    private OnRegionClickListener listener;

    public TextRegionOverlayView(Context context) {
        this(context, null);
    }

    public TextRegionOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(1.5f * density);
        boxPaint.setColor(Color.YELLOW);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(2.5f * density);
        selectedPaint.setColor(Color.GREEN);
        fillPaint.setColor(0x3300FF00);
    }

    public void setRegions(List<TextRegion> regions) {
        this.regions = regions == null ? new ArrayList<>() : regions;
        invalidate();
    }

    public List<TextRegion> getRegions() {
        return regions;
    }

    public void setOnRegionClickListener(OnRegionClickListener listener) {
        this.listener = listener;
    }

    public void clearSelections() {
        for (TextRegion region : regions) {
            region.selected = false;
        }
        invalidate();
    }

    /** Marks the region with this index as selected. */
    public void selectRegion(int index) {
        for (TextRegion region : regions) {
            if (region.index == index) {
                region.selected = true;
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }
        TextRegion hit = null;
        for (TextRegion region : regions) {
            if (region.rect != null && region.rect.contains(event.getX(), event.getY())
                    && (hit == null || region.rect.width() * region.rect.height() < hit.rect.width() * hit.rect.height())) {
                hit = region;
            }
        }
        if (hit == null) {
            return false;
        }
        hit.selected = !hit.selected;
        invalidate();
        performClick();
        if (listener != null) {
            listener.onRegionClick(hit);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (TextRegion region : regions) {
            if (region.rect == null) {
                continue;
            }
            if (region.selected) {
                canvas.drawRect(region.rect, fillPaint);
                canvas.drawRect(region.rect, selectedPaint);
            } else {
                canvas.drawRect(region.rect, boxPaint);
            }
        }
    }
}
