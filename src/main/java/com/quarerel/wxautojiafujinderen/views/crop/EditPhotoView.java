package com.quarerel.wxautojiafujinderen.views.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Shows the boxes of an {@link EditableImage} over the view (the view spans the whole image) and
 * lets the user move a box by dragging inside it and resize it by its corners and edges. Box
 * coordinates are image pixels; listeners hear them while the box changes and when the finger lifts.
 */
public class EditPhotoView extends View {

    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private EditableImage image;
    private ScalableBox activeBox;
    private int dragMode = NONE;
    private float lastX;
    private float lastY;
    private float moveRestX;
    private float moveRestY;
    private OnBoxChangedListener changedListener;
    private OnBoxChangedListener changingListener;

    public EditPhotoView(Context context) {
        this(context, null);
    }

    public EditPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(0x66000000);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.GREEN);
        handlePaint.setColor(Color.WHITE);
    }

    public void initView(Context context, EditableImage image) {
        this.image = image;
        List<ScalableBox> boxes = image.getBoxes();
        activeBox = boxes.isEmpty() ? null : boxes.get(boxes.size() - 1);
        invalidate();
    }

    public EditableImage getEditableImage() {
        return image;
    }

    /** Hears the box when the user lifts the finger after moving or resizing it, and after {@link #moveActiveBoxBy}. */
    public void setOnBoxChangedListener(OnBoxChangedListener listener) {
        this.changedListener = listener;
    }

    /** Hears the box on every step while the user moves or resizes it. */
    public void setOnBoxChangingListener(OnBoxChangedListener listener) {
        this.changingListener = listener;
    }

    private float scaleX() {
        return image == null || image.getWidth() <= 0 || getWidth() <= 0 ? 1f : getWidth() / (float) image.getWidth();
    }

    private float scaleY() {
        return image == null || image.getHeight() <= 0 || getHeight() <= 0 ? 1f : getHeight() / (float) image.getHeight();
    }

    private RectF viewRect(ScalableBox box) {
        return new RectF(box.getX1() * scaleX(), box.getY1() * scaleY(), box.getX2() * scaleX(), box.getY2() * scaleY());
    }

    /** Moves the active box by dx, dy image pixels, kept inside the image. */
    public void moveActiveBoxBy(int dx, int dy) {
        if (activeBox == null) {
            return;
        }
        offsetBox(activeBox, dx, dy);
        invalidate();
        notify(changedListener);
    }

    private void offsetBox(ScalableBox box, int dx, int dy) {
        int w = box.getWidth();
        int h = box.getHeight();
        int x1 = box.getX1() + dx;
        int y1 = box.getY1() + dy;
        if (image != null) {
            x1 = Math.max(0, Math.min(x1, image.getWidth() - w));
            y1 = Math.max(0, Math.min(y1, image.getHeight() - h));
        }
        box.setX1(x1);
        box.setY1(y1);
        box.setX2(x1 + w);
        box.setY2(y1 + h);
    }

    private void notify(OnBoxChangedListener listener) {
        if (listener != null && activeBox != null) {
            listener.onChanged(activeBox.getX1(), activeBox.getY1(), activeBox.getX2(), activeBox.getY2());
        }
    }

    private int hitMode(RectF r, float x, float y) {
        float slop = 24 * density;
        if (x < r.left - slop || x > r.right + slop || y < r.top - slop || y > r.bottom + slop) {
            return NONE;
        }
        int mode = NONE;
        if (Math.abs(x - r.left) <= slop) {
            mode |= LEFT;
        } else if (Math.abs(x - r.right) <= slop) {
            mode |= RIGHT;
        }
        if (Math.abs(y - r.top) <= slop) {
            mode |= TOP;
        } else if (Math.abs(y - r.bottom) <= slop) {
            mode |= BOTTOM;
        }
        if (mode == NONE && r.contains(x, y)) {
            mode = MOVE;
        }
        return mode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = NONE;
                List<ScalableBox> boxes = image.getBoxes();
                for (int i = boxes.size() - 1; i >= 0 && dragMode == NONE; i--) {
                    dragMode = hitMode(viewRect(boxes.get(i)), x, y);
                    if (dragMode != NONE) {
                        activeBox = boxes.get(i);
                    }
                }
                lastX = x;
                lastY = y;
                moveRestX = 0;
                moveRestY = 0;
                return dragMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == NONE || activeBox == null) {
                    return false;
                }
                float dx = (x - lastX) / scaleX() + moveRestX;
                float dy = (y - lastY) / scaleY() + moveRestY;
                lastX = x;
                lastY = y;
                int idx = (int) dx;
                int idy = (int) dy;
                moveRestX = dx - idx;
                moveRestY = dy - idy;
                if (dragMode == MOVE) {
                    offsetBox(activeBox, idx, idy);
                } else {
                    resizeBox(idx, idy);
                }
                invalidate();
                notify(changingListener);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode != NONE) {
                    dragMode = NONE;
                    notify(changedListener);
                }
                return true;
            default:
                return false;
        }
    }

    private void resizeBox(int dx, int dy) {
        int min = Math.max(1, Math.round(24 * density / Math.max(scaleX(), scaleY())));
        int maxW = image.getWidth();
        int maxH = image.getHeight();
        ScalableBox b = activeBox;
        if ((dragMode & LEFT) != 0) {
            b.setX1(Math.max(0, Math.min(b.getX1() + dx, b.getX2() - min)));
        }
        if ((dragMode & RIGHT) != 0) {
            b.setX2(Math.min(maxW, Math.max(b.getX2() + dx, b.getX1() + min)));
        }
        if ((dragMode & TOP) != 0) {
            b.setY1(Math.max(0, Math.min(b.getY1() + dy, b.getY2() - min)));
        }
        if ((dragMode & BOTTOM) != 0) {
            b.setY2(Math.min(maxH, Math.max(b.getY2() + dy, b.getY1() + min)));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) {
            return;
        }
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (ScalableBox box : image.getBoxes()) {
            dim.addRect(viewRect(box), Path.Direction.CW);
        }
        canvas.drawPath(dim, dimPaint);
        float radius = 5 * density;
        for (ScalableBox box : image.getBoxes()) {
            RectF r = viewRect(box);
            canvas.drawRect(r, linePaint);
            canvas.drawCircle(r.left, r.top, radius, handlePaint);
            canvas.drawCircle(r.right, r.top, radius, handlePaint);
            canvas.drawCircle(r.left, r.bottom, radius, handlePaint);
            canvas.drawCircle(r.right, r.bottom, radius, handlePaint);
        }
    }
}
