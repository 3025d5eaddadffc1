package com.quarerel.wxautojiafujinderen.views.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap (stretched to the view, or fitted to its width or height) and lets the user draw a
 * free-hand outline on it; {@link #cropImage()} cuts the outlined part out of the bitmap.
 */
public class UnifiedCropView extends View {

    public enum DisplayMode {
        STRETCH_FULL, FIT_WIDTH, FIT_HEIGHT
    }

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private Bitmap bitmap;
    private DisplayMode displayMode = DisplayMode.STRETCH_FULL;
    private boolean closed;

    public UnifiedCropView(Context context) {
        this(context, null);
    }

    public UnifiedCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(2 * density);
        pathPaint.setColor(Color.RED);
        dimPaint.setColor(0x88000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetPath();
    }

    public void setDisplayMode(DisplayMode mode) {
        this.displayMode = mode;
        resetPath();
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    /** Clears the drawn outline. */
    public void resetPath() {
        path.reset();
        closed = false;
        invalidate();
    }

    private void updateMatrix() {
        matrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        if (displayMode == DisplayMode.STRETCH_FULL) {
            matrix.setScale(getWidth() / bw, getHeight() / bh);
        } else if (displayMode == DisplayMode.FIT_WIDTH) {
            float s = getWidth() / bw;
            matrix.setScale(s, s);
            matrix.postTranslate(0, (getHeight() - bh * s) / 2f);
        } else {
            float s = getHeight() / bh;
            matrix.setScale(s, s);
            matrix.postTranslate((getWidth() - bw * s) / 2f, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                closed = false;
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.close();
                closed = true;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (path.isEmpty()) {
            return;
        }
        if (closed) {
            Path dim = new Path(path);
            dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            dim.setFillType(Path.FillType.EVEN_ODD);
            canvas.drawPath(dim, dimPaint);
        }
        canvas.drawPath(path, pathPaint);
    }

    /** The outlined part of the bitmap (transparent outside the outline), or null without an outline. */
    public Bitmap cropImage() {
        if (bitmap == null || !closed || path.isEmpty()) {
            return null;
        }
        updateMatrix();
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return null;
        }
        Path imagePath = new Path();
        path.transform(inverse, imagePath);
        RectF bounds = new RectF();
        imagePath.computeBounds(bounds, true);
        Rect r = new Rect();
        bounds.roundOut(r);
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.width() < 2 || r.height() < 2) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(r.width(), r.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.translate(-r.left, -r.top);
        canvas.clipPath(imagePath);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        return out;
    }
}
