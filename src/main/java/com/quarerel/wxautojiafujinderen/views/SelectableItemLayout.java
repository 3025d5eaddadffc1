package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.quarerel.wxautojiafujinderen.model.UiNode;

/**
 * Holds the rendered view of one {@link UiNode}. When selectable (a designer's canvas) a tap
 * selects the item instead of reaching its view, and the selected item is outlined.
 */
public class SelectableItemLayout extends FrameLayout {

    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UiNode node;
    private boolean selectable;

    public SelectableItemLayout(Context context) {
        this(context, null);
    }

    public SelectableItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        outline.setColor(Color.BLUE);
        setWillNotDraw(false);
    }

    public void setContent(View content, UiNode node, boolean selectable) {
        removeAllViews();
        addView(content);
        this.node = node;
        this.selectable = selectable;
        setClickable(selectable);
        if (selectable) {
            setOnClickListener(v -> setSelected(!isSelected()));
        }
    }

    public UiNode getNode() {
        return node;
    }

    public View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return selectable || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectable && isSelected()) {
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, outline);
        }
    }
}
