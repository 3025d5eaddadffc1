package com.quarerel.wxautojiafujinderen.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CrosshairDrawable extends Drawable {

    public final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrosshairDrawable() {
        whitePaint.setStyle(Paint.Style.STROKE);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStrokeCap(Paint.Cap.ROUND);

        redPaint.setStyle(Paint.Style.STROKE);
        redPaint.setColor(Color.rgb(200, 30, 30));
        redPaint.setStrokeCap(Paint.Cap.ROUND);

        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setColor(Color.argb(120, 0, 0, 0)); // 半透明黑色阴影
        shadowPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int w = getBounds().width();
        int h = getBounds().height();

        float cx = w / 2f;
        float cy = h / 2f;
        float size = Math.min(w, h);

        float strokeWidth = size * 0.07f;   // 粗线，清晰
        float shadowWidth = strokeWidth + size * 0.04f; // 阴影更粗
        float radius = size * 0.44f;        // 圆半径
        float padding = size * 0.02f;       // 间隔，不贴边
        float crossStart = size * 0.18f;    // 隔开中心，不重叠

        float half = crossStart + padding;

        // ✅ 先画阴影
        shadowPaint.setStrokeWidth(shadowWidth);
        canvas.drawOval(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), shadowPaint);
        canvas.drawLine(cx - (radius - padding), cy, cx - half, cy, shadowPaint);
        canvas.drawLine(cx + half, cy, cx + (radius - padding), cy, shadowPaint);
        canvas.drawLine(cx, cy - (radius - padding), cx, cy - half, shadowPaint);
        canvas.drawLine(cx, cy + half, cx, cy + (radius - padding), shadowPaint);

        // ✅ 再画白色外圈
        whitePaint.setStrokeWidth(strokeWidth);
        canvas.drawOval(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), whitePaint);

        // ✅ 最后画红色十字
        redPaint.setStrokeWidth(strokeWidth);
        canvas.drawLine(cx - (radius - padding), cy, cx - half, cy, redPaint);
        canvas.drawLine(cx + half, cy, cx + (radius - padding), cy, redPaint);
        canvas.drawLine(cx, cy - (radius - padding), cx, cy - half, redPaint);
        canvas.drawLine(cx, cy + half, cx, cy + (radius - padding), redPaint);
        redPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, size * 0.04f, redPaint);
        redPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setAlpha(int i) {
        whitePaint.setAlpha(i);
        redPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        whitePaint.setColorFilter(colorFilter);
        redPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
