package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quarerel.wxautojiafujinderen.model.PathPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 可编辑路径视图：绘制路径点、点与点之间的虚线连线及方向箭头。
 * <p>
 * 交互：
 * - 单指点击点上：选中该点并可拖动。
 * - 已有选中点时在空白处按下拖动：移动选中点。
 */
public class EditablePathView extends View {

    public final List<PathPoint> points = new ArrayList<>();
    public Paint linePaint;
    /** 箭头描边 */
    public Paint arrowStrokePaint;
    /** 箭头上半部分填充 */
    public Paint arrowUpperPaint;
    /** 箭头下半部分填充 */
    public Paint arrowLowerPaint;

    // 节点样式
    public final float radius = 38f;
    public final float selectedRadius = 56f; // 选中时略大

    public Paint pointRingPaint;
    public Paint selectedRingPaint;
    public Paint crossPaint;
    public Paint selectedCrossPaint;
    public Paint labelPaint;


    /** 十字臂长占节点半径的比例 */
    public final float crossLengthRatio = 0.52f;

    public final float crossStrokeWidth = 5f;
    public final float selectedCrossStrokeWidth = 7f;
    public final float ringStrokeWidth = 3.5f;
    public final float selectedRingStrokeWidth = 5f;
    public final float arrowLength = 13f;
    public final int arrowsPerSegment = 3;

    public int selectedIndex = -1;
    public int dragIndex = -1;
    public float dragOffsetX = 0f;
    public float dragOffsetY = 0f;

    public EditablePathView(Context context) {
        super(context);
        initPaints();
    }

    public EditablePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));
        linePaint.setStrokeWidth(3f);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(new DashPathEffect(new float[]{14f, 8f}, 0f));

        arrowUpperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowUpperPaint.setStyle(Paint.Style.FILL);
        arrowUpperPaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));

        arrowLowerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowLowerPaint.setStyle(Paint.Style.FILL);
        arrowLowerPaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));

        arrowStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowStrokePaint.setStyle(Paint.Style.STROKE);
        arrowStrokePaint.setStrokeWidth(1.5f);
        arrowStrokePaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));
        arrowStrokePaint.setStrokeJoin(Paint.Join.ROUND);

        pointRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointRingPaint.setStyle(Paint.Style.STROKE);
        pointRingPaint.setStrokeWidth(3.5f);
        pointRingPaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));

        selectedRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedRingPaint.setStyle(Paint.Style.STROKE);
        selectedRingPaint.setStrokeWidth(5f);
        selectedRingPaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));

        crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setStrokeWidth(5f);
        crossPaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));
        crossPaint.setStrokeCap(Paint.Cap.ROUND);

        selectedCrossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedCrossPaint.setStyle(Paint.Style.STROKE);
        selectedCrossPaint.setStrokeWidth(7f);
        selectedCrossPaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));
        selectedCrossPaint.setStrokeCap(Paint.Cap.ROUND);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.parseColor(StrHelper.StringDecoder.decode("", "")));
        labelPaint.setTextSize(22f);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setFakeBoldText(true);
    }

    public void addPoint(PathPoint p) {
        points.add(p);
        invalidate();
    }

    public boolean removeSelected() {
        if (selectedIndex < 0) return false;
        points.remove(selectedIndex);
        selectedIndex = Math.min(selectedIndex, points.size() - 1);
        invalidate();
        return true;
    }

    /**
     * 在当前选中路径点后插入新点。
     * - 若无选中点，返回 false。
     * - 新点位置偏移一定距离，避免与原点重叠。
     */
    public boolean addPointAfterSelected() {
        if (selectedIndex < 0) return false;
        PathPoint base = points.get(selectedIndex);
        float px = base.x + 80f;
        float py = base.y;
        points.add(selectedIndex + 1, new PathPoint(px, py));
        invalidate();
        return true;
    }

    /**
     * 在当前选中路径点前插入新点。
     * - 若无选中点，返回 false。
     * - 新点位置偏移一定距离，避免与原点重叠。
     */
    public boolean addPointBeforeSelected() {
        if (selectedIndex < 0) return false;
        PathPoint base = points.get(selectedIndex);
        float px = base.x - 80f;
        float py = base.y;
        points.add(selectedIndex, new PathPoint(px, py));
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1) 绘制路径点之间的连线和箭头
        drawSegments(canvas);

        // 2) 绘制点
        drawPoints(canvas);
    }

    public final void drawSegments(Canvas canvas) {
        for (int i = 0; i < points.size() - 1; i++) {
            PathPoint a = points.get(i);
            PathPoint b = points.get(i + 1);

            float dx = b.x - a.x;
            float dy = b.y - a.y;
            float length = (float) Math.hypot(dx, dy);
            if (length < 1f) continue;

            canvas.drawLine(a.x, a.y, b.x, b.y, linePaint);

            for (int j = 1; j <= arrowsPerSegment; j++) {
                float t = j / (arrowsPerSegment + 1f);
                float cx = a.x + dx * t;
                float cy = a.y + dy * t;
                float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
                drawArrow(canvas, cx, cy, angle);
            }
        }
    }

    public final void drawArrow(Canvas canvas, float cx, float cy, float angleDeg) {
        canvas.save();
        canvas.translate(cx, cy);
        canvas.rotate(angleDeg);

        float tailX = arrowLength * 0.55f;
        float wingY = arrowLength * 0.6f * 1.2f;
        float tailInset = arrowLength * 0.10f;

        Path upperTriangle = new Path();
        upperTriangle.moveTo(arrowLength, 0f);
        upperTriangle.lineTo(-tailX, -wingY);
        upperTriangle.lineTo(-tailInset, 0f);
        upperTriangle.close();

        Path lowerTriangle = new Path();
        lowerTriangle.moveTo(arrowLength, 0f);
        lowerTriangle.lineTo(-tailInset, 0f);
        lowerTriangle.lineTo(-tailX, wingY);
        lowerTriangle.close();

        Path tick = new Path();
        tick.moveTo(arrowLength, 0f);
        tick.lineTo(-tailX, -wingY);
        tick.lineTo(-tailInset, 0f);

        tick.lineTo(-tailX, wingY);
        tick.close();

        canvas.drawPath(upperTriangle, arrowUpperPaint);
        canvas.drawPath(lowerTriangle, arrowLowerPaint);
        canvas.drawPath(tick, arrowStrokePaint);
        canvas.restore();
    }

    public final void drawPoints(Canvas canvas) {
        for (int i = 0; i < points.size(); i++) {
            PathPoint p = points.get(i);
            boolean isSel = i == selectedIndex;

            float r = isSel ? selectedRadius : radius;

            Paint ringPaint = isSel ? selectedRingPaint : pointRingPaint;
            Paint plusP = isSel ? selectedCrossPaint : crossPaint;

            if (isSel) {
                Paint soft = new Paint(Paint.ANTI_ALIAS_FLAG);
                soft.setStyle(Paint.Style.FILL);
                int tint = Color.parseColor(StrHelper.StringDecoder.decode("", ""));
                soft.setColor(tint);
                canvas.drawCircle(p.x, p.y, r, soft);
            }
            canvas.drawCircle(p.x, p.y, r, ringPaint);

            float plusLen = r * crossLengthRatio;
            float gap = r * 0.18f;
            canvas.drawLine(p.x - plusLen, p.y, p.x - gap, p.y, plusP);
            canvas.drawLine(p.x + gap, p.y, p.x + plusLen, p.y, plusP);
            canvas.drawLine(p.x, p.y - plusLen, p.x, p.y - gap, plusP);
            canvas.drawLine(p.x, p.y + gap, p.x, p.y + plusLen, plusP);

            float lx = p.x + r * 0.55f;
            float ly = p.y - r * 0.55f;
            labelPaint.setTextSize(isSel ? 20f : 16f);

            Paint badge = new Paint(Paint.ANTI_ALIAS_FLAG);
            badge.setStyle(Paint.Style.FILL);
            badge.setColor(isSel
                    ? Color.parseColor(StrHelper.StringDecoder.decode("", ""))
                    : Color.parseColor(StrHelper.StringDecoder.decode("", "")));
            canvas.drawCircle(lx, ly, isSel ? 14f : 11f, badge);

            String label = String.valueOf(i + 1);
            canvas.drawText(label, lx, ly - (labelPaint.descent() + labelPaint.ascent()) / 2f, labelPaint);
        }
    }

    public List<PathPoint> getPoints() {
        return new ArrayList<>(points);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int hit = findPointAt(x, y);
                if (hit != -1) {
                    selectedIndex = hit;
                    dragIndex = hit;
                    dragOffsetX = points.get(hit).x - x;
                    dragOffsetY = points.get(hit).y - y;
                } else if (selectedIndex != -1) {
                    // 已有选中点：允许直接在空白处拖动它（无需再次点中）
                    dragIndex = selectedIndex;
                    PathPoint sp = points.get(selectedIndex);
                    dragOffsetX = sp.x - x;
                    dragOffsetY = sp.y - y;
                } else {
                    dragIndex = -1;
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragIndex != -1) {
                    PathPoint pp = points.get(dragIndex);
                    pp.x = x + dragOffsetX;
                    pp.y = y + dragOffsetY;
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                dragIndex = -1;
                performClick();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                dragIndex = -1;
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public final int findPointAt(float x, float y) {
        if (selectedIndex != -1) {
            PathPoint sp = points.get(selectedIndex);
            float dx0 = x - sp.x;
            float dy0 = y - sp.y;
            double distSel = Math.hypot(dx0, dy0);
            float selHitRadius = selectedRadius * 1.4f;
            if (distSel <= selHitRadius) {
                return selectedIndex;
            }
        }

        for (int i = 0; i < points.size(); i++) {
            if (i == selectedIndex) continue; // 已检查过
            PathPoint pp = points.get(i);
            float dx = x - pp.x;
            float dy = y - pp.y;
            double dist = Math.hypot(dx, dy);
            float baseHitRadius = radius * 1.4f;
            if (dist <= baseHitRadius) return i;
        }
        return -1;
    }
}
