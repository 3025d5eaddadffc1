package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ColorTextChar;
import com.quarerel.wxautojiafujinderen.model.ColorTextPoint;

import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

/**
 * 彩字编辑器：展示原图、选择与拖拽字框、拖动字框角调整大小、长按在字框内添加采样点、拖拽采样点、双指缩放与单指平移。
 *
 * 变换矩阵与临时对象复用，避免 onDraw/onTouch 中频繁分配；坐标转换支持屏幕坐标与图片坐标互转。
 */
public class ColorTextEditorView extends View {

    private static final float RESIZE_HIT_DP = 16f;

    private static final int MODE_NONE = 0;
    private static final int MODE_PAN = 1;
    private static final int MODE_MOVE_BOX = 2;
    private static final int MODE_RESIZE_BOX = 3;
    private static final int MODE_DRAG_POINT = 4;

    public interface OnEditorListener {
        void onSelectionChanged(int charIndex, int pointIndex);
        void onDataChanged();
        void onNotify(String message);
    }

    private Bitmap bitmap;
    private List<ColorTextChar> chars = new ArrayList<ColorTextChar>();
    private OnEditorListener listener;
    private GestureDetector gestureDetector;

    private final Matrix matrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    private float scale = 1f;
    private float baseScale = 1f;
    private float translateX = 0f;
    private float translateY = 0f;

    private int selectedChar = -1;
    private int selectedPoint = -1;

    private int mode = MODE_NONE;
    private int resizeCorner = -1;

    private float lastViewX;
    private float lastViewY;
    private float downViewX;
    private float downViewY;
    private float downImageX;
    private float downImageY;
    private float downLeft;
    private float downTop;
    private float downRight;
    private float downBottom;
    private int dragStartDx;
    private int dragStartDy;
    private boolean longPressConsumed;
    private boolean wasScaling;
    private boolean magnifierVisible;

    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewSwatchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tempRect = new RectF();
    private final RectF previewRect = new RectF();
    private final Rect tempSrcRect = new Rect();
    private final float[] tempPoint = new float[2];

    private int scalingPointerId1 = MotionEvent.INVALID_POINTER_ID;
    private int scalingPointerId2 = MotionEvent.INVALID_POINTER_ID;
    private float lastScaleSpan;
    private boolean scaling;
    private boolean initialized = false;
    private final float density;

    public ColorTextEditorView(Context context) {
        this(context, null);
    }

    public ColorTextEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorTextEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        initPaints();
        initDetectors();
        setFocusable(true);
        try {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        } catch (Throwable ignore) {}
    }

    private void initPaints() {
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp(1.5f));
        boxPaint.setColor(0xFF2196F3);

        selectedBoxPaint.setStyle(Paint.Style.STROKE);
        selectedBoxPaint.setStrokeWidth(dp(2f));
        selectedBoxPaint.setColor(0xFFFF9800);

        pointFillPaint.setStyle(Paint.Style.FILL);

        pointStrokePaint.setStyle(Paint.Style.STROKE);
        pointStrokePaint.setStrokeWidth(dp(1.2f));
        pointStrokePaint.setColor(0xFFFFFFFF);

        selectedPointPaint.setStyle(Paint.Style.STROKE);
        selectedPointPaint.setStrokeWidth(dp(2f));
        selectedPointPaint.setColor(0xFFFFEB3B);

        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(0xFFFF9800);

        labelPaint.setTextSize(dp(11f));
        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setShadowLayer(2f, 0, 1f, 0xFF000000);

        hintPaint.setTextSize(dp(14f));
        hintPaint.setColor(0xFFB0BEC5);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        previewBgPaint.setStyle(Paint.Style.FILL);
        previewBgPaint.setColor(0xE6000000);

        previewBorderPaint.setStyle(Paint.Style.STROKE);
        previewBorderPaint.setStrokeWidth(dp(1.2f));
        previewBorderPaint.setColor(0xFFFFFFFF);

        previewTextPaint.setColor(0xFFFFFFFF);
        previewTextPaint.setTextSize(dp(10.5f));
        previewTextPaint.setAntiAlias(true);

        previewMarkerPaint.setStyle(Paint.Style.STROKE);
        previewMarkerPaint.setStrokeWidth(dp(2f));
        previewMarkerPaint.setColor(0xFFFFEB3B);

        previewGuidePaint.setStyle(Paint.Style.STROKE);
        previewGuidePaint.setStrokeWidth(dp(0.8f));
        previewGuidePaint.setColor(0x9A000000);

        previewSwatchPaint.setStyle(Paint.Style.FILL);
    }

    private void initDetectors() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (longPressConsumed) return;
                if (mode == MODE_RESIZE_BOX || mode == MODE_DRAG_POINT) return;
                if (Math.abs(e.getX() - downViewX) > dp(6f) || Math.abs(e.getY() - downViewY) > dp(6f)) return;
                longPressConsumed = true;
                handleLongPress(e.getX(), e.getY());
            }
        });
        gestureDetector.setIsLongpressEnabled(true);
    }

    public void setOnEditorListener(OnEditorListener listener) {
        this.listener = listener;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        initialized = false;
        resetTransformIfPossible();
        invalidate();
    }

    public void setChars(List<ColorTextChar> chars) {
        this.chars = chars == null ? new ArrayList<ColorTextChar>() : chars;
        if (this.chars.isEmpty()) {
            selectedChar = -1;
            selectedPoint = -1;
        } else if (selectedChar < 0 || selectedChar >= this.chars.size()) {
            selectedChar = 0;
            selectedPoint = -1;
        }
        if (selectedChar >= 0 && selectedChar < this.chars.size()) {
            int count = pointCount(this.chars.get(selectedChar));
            if (selectedPoint >= count) selectedPoint = -1;
        }
        notifySelection();
        invalidate();
    }

    public int getSelectedChar() {
        return selectedChar;
    }

    public int getSelectedPoint() {
        return selectedPoint;
    }

    public ColorTextChar getSelectedCharObject() {
        if (selectedChar >= 0 && selectedChar < chars.size()) return chars.get(selectedChar);
        return null;
    }

    public ColorTextPoint getSelectedPointObject() {
        ColorTextChar ctc = getSelectedCharObject();
        if (ctc == null || selectedPoint < 0) return null;
        List<ColorTextPoint> points = ctc.getPoints();
        if (points == null || selectedPoint >= points.size()) return null;
        return points.get(selectedPoint);
    }

    private int pointCount(ColorTextChar ctc) {
        return (ctc == null || ctc.getPoints() == null) ? 0 : ctc.getPoints().size();
    }

    public void selectChar(int index) {
        if (index < 0 || index >= chars.size()) return;
        selectedChar = index;
        selectedPoint = -1;
        notifySelection();
        invalidate();
    }

    public void fitToView() {
        initialized = false;
        resetTransformIfPossible();
        invalidate();
    }

    private void refreshPointColors(ColorTextChar ctc) {
        if (ctc == null || bitmap == null || bitmap.isRecycled()) return;
        List<ColorTextPoint> points = ctc.getPoints();
        if (points == null) return;
        for (ColorTextPoint pt : points) {
            if (pt == null) continue;
            int x = ctc.getLeft() + pt.getDx();
            int y = ctc.getTop() + pt.getDy();
            x = clamp(x, 0, bitmap.getWidth() - 1);
            y = clamp(y, 0, bitmap.getHeight() - 1);
            try {
                pt.setColor(bitmap.getPixel(x, y));
            } catch (Throwable ignore) {}
        }
    }

    private void resetTransformIfPossible() {
        if (bitmap == null || bitmap.isRecycled() || getWidth() <= 0 || getHeight() <= 0) return;
        baseScale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        if (baseScale <= 0 || Float.isNaN(baseScale) || Float.isInfinite(baseScale)) baseScale = 1f;
        scale = baseScale;
        translateX = (getWidth() - bitmap.getWidth() * scale) / 2f;
        translateY = (getHeight() - bitmap.getHeight() * scale) / 2f;
        clampTranslation();
        updateMatrix();
        initialized = true;
    }

    private void updateMatrix() {
        matrix.setScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        if (!matrix.invert(inverseMatrix)) inverseMatrix.reset();
    }

    private void clampTranslation() {
        if (bitmap == null) return;
        float imgW = bitmap.getWidth() * scale;
        float imgH = bitmap.getHeight() * scale;
        if (imgW <= getWidth()) {
            translateX = (getWidth() - imgW) / 2f;
        } else {
            translateX = Math.min(0f, Math.max(getWidth() - imgW, translateX));
        }
        if (imgH <= getHeight()) {
            translateY = (getHeight() - imgH) / 2f;
        } else {
            translateY = Math.min(0f, Math.max(getHeight() - imgH, translateY));
        }
    }

    private float toViewX(float imageX) {
        return imageX * scale + translateX;
    }

    private float toViewY(float imageY) {
        return imageY * scale + translateY;
    }

    private void viewToImage(float viewX, float viewY, float[] out) {
        out[0] = viewX;
        out[1] = viewY;
        inverseMatrix.mapPoints(out);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || bitmap.isRecycled()) return false;

        if (!scaling) gestureDetector.onTouchEvent(event);

        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downViewX = event.getX();
                downViewY = event.getY();
                lastViewX = downViewX;
                lastViewY = downViewY;
                longPressConsumed = false;
                wasScaling = false;
                scaling = false;
                scalingPointerId1 = MotionEvent.INVALID_POINTER_ID;
                scalingPointerId2 = MotionEvent.INVALID_POINTER_ID;
                lastScaleSpan = 0f;
                mode = MODE_NONE;
                onDown(downViewX, downViewY);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                beginScaling(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scaling) {
                    updateScaling(event);
                } else {
                    handleMove(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (scaling) endScaling();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endScaling();
                boolean moved = Math.abs(event.getX() - downViewX) >= dp(5f)
                        || Math.abs(event.getY() - downViewY) >= dp(5f);
                if (!wasScaling && !longPressConsumed && !moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    handleTap(event.getX(), event.getY());
                }
                mode = MODE_NONE;
                resizeCorner = -1;
                longPressConsumed = false;
                wasScaling = false;
                magnifierVisible = false;
                return true;
        }
        return true;
    }

    private void beginScaling(MotionEvent event) {
        if (event.getPointerCount() < 2) return;
        scaling = true;
        wasScaling = true;
        longPressConsumed = true;
        mode = MODE_NONE;
        resizeCorner = -1;
        magnifierVisible = false;
        scalingPointerId1 = event.getPointerId(0);
        scalingPointerId2 = event.getPointerId(1);
        lastScaleSpan = distance(event, 0, 1);
        if (lastScaleSpan <= 1f) lastScaleSpan = 1f;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void updateScaling(MotionEvent event) {
        int p1 = event.findPointerIndex(scalingPointerId1);
        int p2 = event.findPointerIndex(scalingPointerId2);
        if (p1 < 0 || p2 < 0) {
            endScaling();
            return;
        }
        float span = distance(event, p1, p2);
        if (span <= 1f || lastScaleSpan <= 1f) {
            lastScaleSpan = Math.max(1f, span);
            return;
        }
        float factor = span / lastScaleSpan;
        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
            lastScaleSpan = span;
            return;
        }
        float minScale = Math.max(0.05f, baseScale * 0.5f);
        float maxScale = Math.max(minScale, baseScale * 8f);
        float newScale = scale * factor;
        if (newScale < minScale) newScale = minScale;
        else if (newScale > maxScale) newScale = maxScale;

        float fx = (event.getX(p1) + event.getX(p2)) / 2f;
        float fy = (event.getY(p1) + event.getY(p2)) / 2f;
        if (scale > 0) {
            float f = newScale / scale;
            translateX = fx - (fx - translateX) * f;
            translateY = fy - (fy - translateY) * f;
        }
        scale = newScale;
        lastScaleSpan = span;
        clampTranslation();
        updateMatrix();
        requestRender();
    }

    private void endScaling() {
        if (scaling) {
            scaling = false;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
        }
        scalingPointerId1 = MotionEvent.INVALID_POINTER_ID;
        scalingPointerId2 = MotionEvent.INVALID_POINTER_ID;
        lastScaleSpan = 0f;
    }

    private float distance(MotionEvent e, int i1, int i2) {
        float dx = e.getX(i1) - e.getX(i2);
        float dy = e.getY(i1) - e.getY(i2);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private void onDown(float viewX, float viewY) {
        viewToImage(viewX, viewY, tempPoint);
        downImageX = tempPoint[0];
        downImageY = tempPoint[1];
        magnifierVisible = false;

        ColorTextChar ctc = getSelectedCharObject();
        float pointTolerance = dp(12f) / Math.max(0.05f, scale);

        if (ctc != null) {
            if (selectedPoint >= 0 && getSelectedPointObject() != null) {
                mode = MODE_DRAG_POINT;
                magnifierVisible = true;
                rememberPointStart();
                return;
            }
            int corner = hitCorner(ctc, tempPoint[0], tempPoint[1], dp(RESIZE_HIT_DP) / Math.max(0.05f, scale));
            if (corner >= 0) {
                selectedPoint = -1;
                resizeCorner = corner;
                mode = MODE_RESIZE_BOX;
                rememberBox(ctc);
                notifySelection();
                requestRender();
                return;
            }
            if (tempPoint[0] >= ctc.getLeft() && tempPoint[0] < ctc.getRight()
                    && tempPoint[1] >= ctc.getTop() && tempPoint[1] < ctc.getBottom()) {
                mode = MODE_MOVE_BOX;
                rememberBox(ctc);
                return;
            }
        }

        int[] hit = hitTest(tempPoint[0], tempPoint[1], pointTolerance);
        if (hit != null) {
            selectedChar = hit[0];
            selectedPoint = hit[1];
            ctc = getSelectedCharObject();
            if (ctc == null) {
                mode = MODE_PAN;
                return;
            }
            if (selectedPoint >= 0) {
                mode = MODE_DRAG_POINT;
                magnifierVisible = true;
                rememberPointStart();
            } else {
                int corner = hitCorner(ctc, tempPoint[0], tempPoint[1], dp(RESIZE_HIT_DP) / Math.max(0.05f, scale));
                if (corner >= 0) {
                    resizeCorner = corner;
                    mode = MODE_RESIZE_BOX;
                } else {
                    mode = MODE_MOVE_BOX;
                }
                rememberBox(ctc);
            }
            notifySelection();
            requestRender();
            return;
        }
        mode = MODE_PAN;
    }

    private void handleLongPress(float viewX, float viewY) {
        ColorTextChar ctc = getSelectedCharObject();
        if (ctc == null) return;
        viewToImage(viewX, viewY, tempPoint);
        if (tempPoint[0] < ctc.getLeft() || tempPoint[0] >= ctc.getRight()
                || tempPoint[1] < ctc.getTop() || tempPoint[1] >= ctc.getBottom()) return;
        mode = MODE_NONE;
        addPointAtImage(tempPoint[0], tempPoint[1], true);
    }

    private void handleTap(float viewX, float viewY) {
        viewToImage(viewX, viewY, tempPoint);
        int[] hit = hitTest(tempPoint[0], tempPoint[1], dp(12f) / Math.max(0.05f, scale));
        if (hit != null) {
            selectedChar = hit[0];
            selectedPoint = hit[1];
            notifySelection();
            requestRender();
            return;
        }
        if (selectedPoint >= 0) {
            selectedPoint = -1;
            notifySelection();
            requestRender();
        } else if (selectedChar >= 0) {
            selectedChar = -1;
            selectedPoint = -1;
            notifySelection();
            requestRender();
        }
    }

    private void handleMove(float viewX, float viewY) {
        if (mode == MODE_NONE) return;
        float dx = viewX - lastViewX;
        float dy = viewY - lastViewY;
        lastViewX = viewX;
        lastViewY = viewY;
        float imgDxScale = Math.max(0.05f, scale);

        if (mode == MODE_PAN) {
            translateX += dx;
            translateY += dy;
            clampTranslation();
            updateMatrix();
            requestRender();
            return;
        }

        ColorTextChar ctc = getSelectedCharObject();
        if (ctc == null || bitmap == null) return;

        if (mode == MODE_DRAG_POINT) {
            ColorTextPoint pt = getSelectedPointObject();
            if (pt == null) return;
            int deltaImgX = Math.round((viewX - downViewX) / imgDxScale);
            int deltaImgY = Math.round((viewY - downViewY) / imgDxScale);
            int newDx = dragStartDx + deltaImgX;
            int newDy = dragStartDy + deltaImgY;
            newDx = clamp(newDx, 0, Math.max(0, ctc.width() - 1));
            newDy = clamp(newDy, 0, Math.max(0, ctc.height() - 1));
            if (pt.getDx() != newDx || pt.getDy() != newDy) {
                pt.setDx(newDx);
                pt.setDy(newDy);
                try {
                    int x = clamp(ctc.getLeft() + newDx, 0, bitmap.getWidth() - 1);
                    int y = clamp(ctc.getTop() + newDy, 0, bitmap.getHeight() - 1);
                    pt.setColor(bitmap.getPixel(x, y));
                } catch (Throwable ignore) {}
                if (listener != null) listener.onDataChanged();
                requestRender();
            }
            return;
        }

        if (mode == MODE_MOVE_BOX) {
            float w = downRight - downLeft;
            float h = downBottom - downTop;
            int newLeft = Math.round(downLeft + (viewX - downViewX) / imgDxScale);
            int newTop = Math.round(downTop + (viewY - downViewY) / imgDxScale);
            newLeft = clamp(newLeft, 0, Math.max(0, bitmap.getWidth() - (int) w));
            newTop = clamp(newTop, 0, Math.max(0, bitmap.getHeight() - (int) h));
            ctc.setLeft(newLeft);
            ctc.setTop(newTop);
            ctc.setRight(newLeft + (int) w);
            ctc.setBottom(newTop + (int) h);
            refreshPointColors(ctc);
            if (listener != null) listener.onDataChanged();
            requestRender();
            return;
        }

        if (mode == MODE_RESIZE_BOX) {
            if (bitmap == null) return;
            int left = Math.round(downLeft);
            int top = Math.round(downTop);
            int right = Math.round(downRight);
            int bottom = Math.round(downBottom);
            int imgDeltaX = Math.round(downImageX + (viewX - downViewX) / imgDxScale);
            int imgDeltaY = Math.round(downImageY + (viewY - downViewY) / imgDxScale);
            switch (resizeCorner) {
                case 0: left = imgDeltaX; top = imgDeltaY; break;
                case 1: right = imgDeltaX; top = imgDeltaY; break;
                case 2: left = imgDeltaX; bottom = imgDeltaY; break;
                case 3: right = imgDeltaX; bottom = imgDeltaY; break;
            }
            int minSize = 4;
            left = clamp(left, 0, bitmap.getWidth() - minSize);
            top = clamp(top, 0, bitmap.getHeight() - minSize);
            right = clamp(right, left + minSize, bitmap.getWidth());
            bottom = clamp(bottom, top + minSize, bitmap.getHeight());
            ctc.setLeft(left);
            ctc.setTop(top);
            ctc.setRight(right);
            ctc.setBottom(bottom);
            if (clampPointsToBox(ctc, false)) {
                if (listener != null) listener.onNotify(getContext().getString(R.string.color_text_points_constrained));
            }
            refreshPointColors(ctc);
            if (listener != null) listener.onDataChanged();
            requestRender();
        }
    }

    private void rememberBox(ColorTextChar ctc) {
        downLeft = ctc.getLeft();
        downTop = ctc.getTop();
        downRight = ctc.getRight();
        downBottom = ctc.getBottom();
    }

    private void rememberPointStart() {
        ColorTextPoint pt = getSelectedPointObject();
        if (pt != null) {
            dragStartDx = pt.getDx();
            dragStartDy = pt.getDy();
        }
    }

    public boolean addPointAtImage(float imageX, float imageY, boolean notifyOutsideError) {
        ColorTextChar ctc = getSelectedCharObject();
        if (ctc == null || bitmap == null || bitmap.isRecycled()) return false;
        int x = Math.round(imageX);
        int y = Math.round(imageY);
        if (x < ctc.getLeft() || x >= ctc.getRight() || y < ctc.getTop() || y >= ctc.getBottom()) {
            if (notifyOutsideError && listener != null) {
                listener.onNotify(getContext().getString(R.string.color_text_point_constraint));
            }
            return false;
        }
        int color;
        try {
            color = bitmap.getPixel(x, y);
        } catch (Exception e) {
            return false;
        }
        ColorTextPoint pt = new ColorTextPoint(x - ctc.getLeft(), y - ctc.getTop(), color);
        List<ColorTextPoint> points = ctc.ensurePoints();
        points.add(pt);
        selectedPoint = points.size() - 1;
        notifySelection();
        if (listener != null) listener.onDataChanged();
        invalidate();
        return true;
    }

    public boolean setSelectedCharBox(int newLeft, int newTop, int newRight, int newBottom) {
        ColorTextChar ctc = getSelectedCharObject();
        if (ctc == null || bitmap == null) return false;
        int imgW = bitmap.getWidth();
        int imgH = bitmap.getHeight();
        int minSize = 2;
        int left = clamp(newLeft, 0, imgW - minSize);
        int top = clamp(newTop, 0, imgH - minSize);
        int right = clamp(newRight, left + minSize, imgW);
        int bottom = clamp(newBottom, top + minSize, imgH);
        ctc.setLeft(left);
        ctc.setTop(top);
        ctc.setRight(right);
        ctc.setBottom(bottom);
        clampPointsToBox(ctc, false);
        refreshPointColors(ctc);
        if (listener != null) listener.onDataChanged();
        invalidate();
        return true;
    }

    public boolean removeSelectedPoint() {
        ColorTextChar ctc = getSelectedCharObject();
        if (ctc == null || selectedPoint < 0) return false;
        List<ColorTextPoint> points = ctc.getPoints();
        if (points == null || selectedPoint >= points.size()) return false;
        points.remove(selectedPoint);
        if (points.size() == 0) selectedPoint = -1;
        else selectedPoint = Math.min(selectedPoint, points.size() - 1);
        notifySelection();
        if (listener != null) listener.onDataChanged();
        invalidate();
        return true;
    }

    public boolean clampPointsToBox(ColorTextChar ctc, boolean notify) {
        if (ctc == null) return false;
        List<ColorTextPoint> points = ctc.getPoints();
        if (points == null || points.isEmpty()) return false;
        int maxDx = Math.max(0, ctc.width() - 1);
        int maxDy = Math.max(0, ctc.height() - 1);
        boolean changed = false;
        for (ColorTextPoint pt : points) {
            int newDx = clamp(pt.getDx(), 0, maxDx);
            int newDy = clamp(pt.getDy(), 0, maxDy);
            if (newDx != pt.getDx() || newDy != pt.getDy()) {
                pt.setDx(newDx);
                pt.setDy(newDy);
                changed = true;
            }
        }
        if (changed && notify && listener != null) {
            listener.onNotify(getContext().getString(R.string.color_text_point_constrained));
        }
        return changed;
    }

    private int hitCorner(ColorTextChar ctc, float imageX, float imageY, float tolerance) {
        float[][] corners = new float[][]{
                {ctc.getLeft(), ctc.getTop()},
                {ctc.getRight(), ctc.getTop()},
                {ctc.getLeft(), ctc.getBottom()},
                {ctc.getRight(), ctc.getBottom()}
        };
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(corners[i][0] - imageX) <= tolerance
                    && Math.abs(corners[i][1] - imageY) <= tolerance) return i;
        }
        return -1;
    }

    private int[] hitTest(float imageX, float imageY, float pointTolerance) {
        for (int i = chars.size() - 1; i >= 0; i--) {
            ColorTextChar ctc = chars.get(i);
            List<ColorTextPoint> points = ctc.getPoints();
            if (points == null) continue;
            for (int p = points.size() - 1; p >= 0; p--) {
                ColorTextPoint pt = points.get(p);
                float x = ctc.getLeft() + pt.getDx();
                float y = ctc.getTop() + pt.getDy();
                if (Math.abs(x - imageX) <= pointTolerance && Math.abs(y - imageY) <= pointTolerance) {
                    return new int[]{i, p};
                }
            }
        }
        for (int i = chars.size() - 1; i >= 0; i--) {
            ColorTextChar ctc = chars.get(i);
            if (imageX >= ctc.getLeft() && imageX < ctc.getRight()
                    && imageY >= ctc.getTop() && imageY < ctc.getBottom()) {
                return new int[]{i, -1};
            }
        }
        return null;
    }

    private boolean isInsideAnyBox(float viewX, float viewY) {
        viewToImage(viewX, viewY, tempPoint);
        float imageX = tempPoint[0];
        float imageY = tempPoint[1];
        for (ColorTextChar ctc : chars) {
            if (imageX >= ctc.getLeft() && imageX < ctc.getRight()
                    && imageY >= ctc.getTop() && imageY < ctc.getBottom()) return true;
        }
        return false;
    }

    private void notifySelection() {
        if (listener != null) listener.onSelectionChanged(selectedChar, selectedPoint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetTransformIfPossible();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            canvas.drawText(StringDecoder.decode("", ""), getWidth() / 2f, getHeight() / 2f, hintPaint);
            return;
        }

        if (!initialized) resetTransformIfPossible();

        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, 0, 0, imagePaint);

        float drawScale = Math.max(0.05f, scale);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(0xFF2196F3);
        boxPaint.setStrokeWidth(dp(1.5f) / drawScale);
        selectedBoxPaint.setStrokeWidth(dp(2f) / drawScale);
        pointStrokePaint.setStrokeWidth(dp(1.2f) / drawScale);
        selectedPointPaint.setStrokeWidth(dp(2f) / drawScale);
        labelPaint.setTextSize(dp(11f) / drawScale);

        for (int i = 0; i < chars.size(); i++) {
            if (i == selectedChar) continue;
            ColorTextChar ctc = chars.get(i);
            tempRect.set(ctc.getLeft(), ctc.getTop(), ctc.getRight(), ctc.getBottom());
            canvas.drawRect(tempRect, boxPaint);
            drawCharLabel(canvas, ctc, labelPaint, drawScale);
        }

        ColorTextChar selected = getSelectedCharObject();
        if (selected != null) {
            tempRect.set(selected.getLeft(), selected.getTop(), selected.getRight(), selected.getBottom());
            boxPaint.setStyle(Paint.Style.FILL);
            boxPaint.setColor(0x222196F3);
            canvas.drawRect(tempRect, boxPaint);
            boxPaint.setStyle(Paint.Style.STROKE);
            boxPaint.setColor(0xFF2196F3);
            canvas.drawRect(tempRect, selectedBoxPaint);
            drawCharLabel(canvas, selected, labelPaint, drawScale);

            float handleSize = dp(5f) / drawScale;
            float[][] corners = new float[][]{
                    {selected.getLeft(), selected.getTop()},
                    {selected.getRight(), selected.getTop()},
                    {selected.getLeft(), selected.getBottom()},
                    {selected.getRight(), selected.getBottom()}
            };
            for (float[] c : corners) {
                canvas.drawRect(c[0] - handleSize, c[1] - handleSize, c[0] + handleSize, c[1] + handleSize, handlePaint);
            }

            List<ColorTextPoint> points = selected.getPoints();
            if (points != null) {
                float radius = dp(3.5f) / drawScale;
                for (int i = 0; i < points.size(); i++) {
                    ColorTextPoint pt = points.get(i);
                    float x = selected.getLeft() + pt.getDx();
                    float y = selected.getTop() + pt.getDy();
                    pointFillPaint.setColor(pt.getColor());
                    canvas.drawCircle(x, y, radius, pointFillPaint);
                    canvas.drawCircle(x, y, radius, pointStrokePaint);
                    if (i == selectedPoint) {
                        canvas.drawCircle(x, y, radius + dp(2.5f) / drawScale, selectedPointPaint);
                    }
                }
            }
        }
        canvas.restore();
        drawMagnifier(canvas);
    }

    private void drawCharLabel(Canvas canvas, ColorTextChar ctc, Paint paint, float drawScale) {
        String t = ctc.getText();
        if (t == null || t.isEmpty()) t = getContext().getString(R.string.color_text_unknown_char_short);
        canvas.drawText(t, ctc.getLeft(), ctc.getTop() - dp(3f) / drawScale, paint);
    }

    private void drawMagnifier(Canvas canvas) {
        if (!magnifierVisible || mode != MODE_DRAG_POINT || bitmap == null || bitmap.isRecycled()) return;
        ColorTextChar ctc = getSelectedCharObject();
        ColorTextPoint pt = getSelectedPointObject();
        if (ctc == null || pt == null || ctc.width() <= 0 || ctc.height() <= 0) return;

        int imageW = bitmap.getWidth();
        int imageH = bitmap.getHeight();
        int srcLeft = clamp(ctc.getLeft(), 0, imageW - 1);
        int srcTop = clamp(ctc.getTop(), 0, imageH - 1);
        int srcRight = clamp(ctc.getRight(), srcLeft + 1, imageW);
        int srcBottom = clamp(ctc.getBottom(), srcTop + 1, imageH);
        int srcW = srcRight - srcLeft;
        int srcH = srcBottom - srcTop;

        float pad = dp(8f);
        float gap = dp(6f);
        float infoH = dp(20f);
        float maxPanelW = Math.min(getWidth() - pad * 2f, dp(210f));
        float maxPanelH = Math.min(getHeight() * 0.4f, dp(150f));
        if (maxPanelW <= dp(40f) || maxPanelH <= dp(30f)) return;

        float contentScale = Math.min(maxPanelW / srcW, maxPanelH / srcH);
        float drawW = Math.max(1f, srcW * contentScale);
        float drawH = Math.max(1f, srcH * contentScale);
        float panelW = drawW + gap * 2f;
        float panelH = drawH + gap * 2f + infoH;
        float panelLeft = getWidth() - pad - panelW;
        if (panelLeft < pad) panelLeft = pad;
        float panelTop = pad;
        if (panelTop + panelH > getHeight() - pad) {
            panelTop = Math.max(pad, getHeight() - pad - panelH);
        }

        canvas.drawRoundRect(panelLeft, panelTop, panelLeft + panelW, panelTop + panelH, dp(8f), dp(8f), previewBgPaint);
        previewRect.set(panelLeft + gap, panelTop + gap, panelLeft + gap + drawW, panelTop + gap + drawH);
        tempSrcRect.set(srcLeft, srcTop, srcRight, srcBottom);
        canvas.drawBitmap(bitmap, tempSrcRect, previewRect, imagePaint);
        canvas.drawRect(previewRect, previewBorderPaint);

        for (int i = 1; i <= 2; i++) {
            float gx = previewRect.left + previewRect.width() * i / 3f;
            float gy = previewRect.top + previewRect.height() * i / 3f;
            canvas.drawLine(gx, previewRect.top, gx, previewRect.bottom, previewGuidePaint);
            canvas.drawLine(previewRect.left, gy, previewRect.right, gy, previewGuidePaint);
        }

        // 采样点相对于截取区域（已夹紧的字框）定位
        int imgX = clamp(pt.getDx() + srcLeft, 0, imageW - 1);
        int imgY = clamp(pt.getDy() + srcTop, 0, imageH - 1);
        int color = bitmap.getPixel(imgX, imgY);
        float markerX = previewRect.left + (imgX - srcLeft) / (float) srcW * previewRect.width();
        float markerY = previewRect.top + (imgY - srcTop) / (float) srcH * previewRect.height();
        canvas.drawLine(previewRect.left, markerY, previewRect.right, markerY, previewMarkerPaint);
        canvas.drawLine(markerX, previewRect.top, markerX, previewRect.bottom, previewMarkerPaint);
        canvas.drawCircle(markerX, markerY, dp(4.5f), previewMarkerPaint);

        float infoTop = previewRect.bottom + dp(13f);
        previewSwatchPaint.setColor(color);
        canvas.drawRect(panelLeft + gap, infoTop - dp(9f), panelLeft + gap + dp(10f), infoTop + dp(1f), previewSwatchPaint);
        canvas.drawRect(panelLeft + gap, infoTop - dp(9f), panelLeft + gap + dp(10f), infoTop + dp(1f), previewBorderPaint);
        String info = String.format(getContext().getString(R.string.color_text_magnifier_info), color, imgX, imgY);
        canvas.drawText(info, panelLeft + gap + dp(14f), infoTop, previewTextPaint);
    }

    private void requestRender() {
        postInvalidateOnAnimation();
    }

    private static int clamp(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public boolean isReady() {
        return bitmap != null && !bitmap.isRecycled() && getWidth() > 0 && getHeight() > 0;
    }

    public void refresh() {
        invalidate();
    }

    private float dp(float value) {
        return value * density;
    }
}
