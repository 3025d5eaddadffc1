package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import com.quarerel.wxautojiafujinderen.model.JobPointCenter;

import java.util.ArrayList;
import java.util.List;

public class OverlayTextureView extends TextureView {
    public List<JobPointCenter> points = new ArrayList<>();
    public final Paint boxPaint;
    public final Paint textPaint;

    public OverlayTextureView(Context context) {
        this(context, null);
    }

    public OverlayTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 设置透明背景
        setOpaque(false);

        // 初始化画笔
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4);
        boxPaint.setColor(Color.RED);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(32);
        textPaint.setColor(Color.RED);

        // 设置TextureView监听
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                redrawView(OverlayTextureView.this);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public static void redrawView(OverlayTextureView self) {
        self.drawPoints();
    }

    public final void drawPoints() {
        if (!isAvailable()) return;

        Canvas canvas = lockCanvas();
        if (canvas == null) return;

        try {
            // 清空画布
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            // 绘制所有坐标
            for (JobPointCenter point : points) {
                // 绘制矩形框
                RectF rect = new RectF(
                        point.getLeft(), point.getTop(),
                        point.getRight(), point.getBottom()
                );
                canvas.drawRect(rect, boxPaint);

                // 绘制文字
                canvas.drawText(
                        point.getContent() + " " + String.format(v3.b_2.a("", ""), Double.valueOf(point.getSimilNum())),
                        point.getLeft(),
                        point.getTop() - 8,
                        textPaint
                );
            }
        } finally {
            unlockCanvasAndPost(canvas);
        }
    }

    // 更新坐标并重绘
    public void updatePoints(List<JobPointCenter> newPoints) {
        if (newPoints == null) {
            clearPoints();
            return;
        }
        this.points = newPoints;
        drawPoints();
    }

    public void clearPoints() {
        points.clear();
        drawPoints();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 忽略所有触摸事件
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public void release() {
        clearPoints();
    }
}
