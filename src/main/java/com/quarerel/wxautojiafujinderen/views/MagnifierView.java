package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.quarerel.wxautojiafujinderen.model.JobPointCenter;

public class MagnifierView extends View {
    public Bitmap bitmap;
    public JobPointCenter selectionRect;
    public float magnifierScale = 2.0f;
    public int magnifierWidth = 300, magnifierHeight = 200;
    public Paint borderPaint, bitmapPaint, crosshairPaint;
    public boolean magnifierEnabled = true;
    public boolean crosshairEnabled = false;

    // 复用对象避免GC
    public final Rect sourceRect = new Rect();
    public final Rect destRect = new Rect();
    public final Rect frameRect = new Rect();

    // 十字线长度
    public float crosshairLength = 50f;
    public float circleRadius = 8;

    public MagnifierView(Context context) {
        this(context, null);
    }

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);

        // 边框画笔
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        borderPaint.setColor(Color.BLACK);

        // 位图画笔
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        // 十字线画笔
        crosshairPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        crosshairPaint.setStyle(Paint.Style.STROKE);
        crosshairPaint.setStrokeWidth(3f);
        crosshairPaint.setColor(Color.BLACK);
    }

    public void setBitmap(Bitmap bitmap) {
        if (this.bitmap == bitmap) return;
        this.bitmap = bitmap;
        invalidate();
    }

    public void setSelectionRect(JobPointCenter rect) {
        this.selectionRect = rect;
        invalidate();
    }

    public void setMagnifierSize(int width, int height) {
        if (this.magnifierWidth == width && this.magnifierHeight == height) return;
        this.magnifierWidth = width;
        this.magnifierHeight = height;
        invalidate();
    }

    public void setMagnifierScale(float scale) {
        if (this.magnifierScale == scale) return;
        this.magnifierScale = scale;
        invalidate();
    }

    public void showMagnifier(boolean show) {
        if (this.magnifierEnabled == show) return;
        this.magnifierEnabled = show;
        invalidate();
    }

    public void showCrosshair(boolean show) {
        if (this.crosshairEnabled == show) return;
        this.crosshairEnabled = show;
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (magnifierEnabled && bitmap != null && selectionRect != null) {
            drawMagnifier(canvas);
        }
    }

    public final void drawMagnifier(Canvas canvas) {
        if (selectionRect == null || bitmap == null || bitmap.isRecycled()) {
            return;
        }

        // 选框信息
        float selectWidth = selectionRect.getRight() - selectionRect.getLeft();

        // 源区域（选框区域）
        int sourceX = Math.max(0, (int) selectionRect.getLeft());
        int sourceY = Math.max(0, (int) selectionRect.getTop());
        int sourceWidth = Math.min((int) selectWidth, bitmap.getWidth() - sourceX);
        int sourceHeight = Math.min((int) (selectionRect.getBottom() - selectionRect.getTop()), bitmap.getHeight() - sourceY);

        if (sourceWidth <= 0 || sourceHeight <= 0) {
            return;
        }

        // 计算缩放比例
        float scaleX = (float) magnifierWidth / sourceWidth;
        float scaleY = (float) magnifierHeight / sourceHeight;
        float scale = Math.min(scaleX, scaleY);

        // 计算实际放大后的尺寸
        int scaledWidth = Math.max(1, (int) (sourceWidth * scale));
        int scaledHeight = Math.max(1, (int) (sourceHeight * scale));

        // 目标区域（放大镜显示区域）- 水平中心位于选区右边缘
        int destX = (int) ((int) selectionRect.getLeft() + selectWidth);
        int destY = (int) (selectionRect.getTop() - magnifierHeight - 20); // 放在选区上方
        if (destY < 0) {
            destY = (int) (selectionRect.getBottom() + 20); // 如果上方空间不够，放到下方
        }

        // 计算放大镜框的位置（居中显示）
        int frameLeft = destX - magnifierWidth / 2;
        int frameTop = destY;
        int frameRight = destX + magnifierWidth / 2;
        int frameBottom = destY + magnifierHeight;

        // 实际内容区域（在框内居中）
        int contentLeft = destX - magnifierWidth / 2 + (magnifierWidth - scaledWidth) / 2;
        int contentTop = destY + (magnifierHeight - scaledHeight) / 2;
        int contentRight = contentLeft + scaledWidth;
        int contentBottom = contentTop + scaledHeight;

        // 设置源矩形和目标矩形（复用对象）
        sourceRect.set(sourceX, sourceY, sourceX + sourceWidth, sourceY + sourceHeight);
        destRect.set(contentLeft, contentTop, contentRight, contentBottom);

        // 绘制放大内容
        bitmapPaint.setFilterBitmap(!crosshairEnabled);
        canvas.drawBitmap(bitmap, sourceRect, destRect, bitmapPaint);

        frameRect.set(frameLeft, frameTop, frameRight, frameBottom);
        canvas.drawRect(frameRect, borderPaint);

        // 绘制中心十字线交叉点
        if (crosshairEnabled) {
            // 源图像中的中心点
            float sourceCenterX = selectionRect.getCenterX() + 0.5f;
            float sourceCenterY = selectionRect.getCenterY() + 0.5f;

            // 放大后的中心点
            float centerX = destRect.left + (sourceCenterX - sourceX) * scale;
            float centerY = destRect.top + (sourceCenterY - sourceY) * scale;

            // 绘制十字线
            // 水平线
            canvas.drawLine(centerX - crosshairLength, centerY,
                    centerX + crosshairLength, centerY, crosshairPaint);
            // 垂直线
            canvas.drawLine(centerX, centerY - crosshairLength,
                    centerX, centerY + crosshairLength, crosshairPaint);

            // 添加中心圆圈
            canvas.drawCircle(centerX, centerY, circleRadius, crosshairPaint);
        }
    }
}
