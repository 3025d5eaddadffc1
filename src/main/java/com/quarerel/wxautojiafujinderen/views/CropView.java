package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropView extends View {

    public Bitmap sourceBitmap;  // 原图
    public Bitmap croppedBitmap; // 缩放后的图像
    public Paint bitmapPaint;    // 用于绘制 Bitmap 的 Paint
    public Paint strokePaint;    // 边框的 Paint（当前轨迹）
    public Path cropPath;        // 用户用手指描绘的路径
    public float lastX, lastY;   // 用于平滑路径的临时坐标
    public Matrix scaleMatrix;   // 将原图缩放到视图大小的矩阵

    // 用于保存缩放和偏移，便于路径映射
    public float scaleX, scaleY;
    public float translateX, translateY;

    /**
     * 构造方法在布局中调用（使用 inflate）
     *
     * @param context 上下文
     * @param attrs   自定义属性
     */
    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * 获取缩放/偏移后的对应路径，映射到原图坐标
     */
    private Path getScaledPath() {
        Path mappedPath = new Path();
        Matrix inverse = new Matrix();
        scaleMatrix.invert(inverse);  // 计算缩放矩阵的逆矩阵

        cropPath.transform(inverse, mappedPath);  // 将 cropPath 转换到原图坐标
        return mappedPath;
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.RED);  // 设置边框颜色为红色
        strokePaint.setStyle(Paint.Style.STROKE);  // 设置为线条样式
        strokePaint.setStrokeWidth(5);  // 设置线条宽度为5

        cropPath = new Path();
        scaleMatrix = new Matrix();
    }

    // 设置并适应图像
    public void setImageBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        fitBitmap();  // 调用图像适应方法
        invalidate();  // 重新绘制
    }

    // 将图像拉伸到视图大小
    public final void fitBitmap() {
        if (sourceBitmap == null) return;  // 若图像为空则退出

        scaleX = (float) getWidth() / sourceBitmap.getWidth();
        scaleY = (float) getHeight() / sourceBitmap.getHeight();

        scaleMatrix.reset();
        scaleMatrix.postScale(scaleX, scaleY);  // 应用缩放
        scaleMatrix.postTranslate(
                translateX = (getWidth() - sourceBitmap.getWidth() * scaleX) / 2,  // X轴居中
                translateY = (getHeight() - sourceBitmap.getHeight() * scaleY) / 2  // Y轴居中
        );

        // 创建缩放后的 Bitmap
        croppedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(croppedBitmap);
        canvas.drawBitmap(sourceBitmap, scaleMatrix, bitmapPaint);  // 绘制缩放后的图像
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制缩放后的图像
        if (croppedBitmap != null) {
            canvas.drawBitmap(croppedBitmap, 0, 0, bitmapPaint);  // 在 Canvas 上绘制缩放后的图像
        }

        // 绘制描绘路径的边框
        canvas.drawPath(cropPath, strokePaint);  // 绘制裁剪区域的路径
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下时，移动到起点
                cropPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                // 手指移动时，使用二次贝塞尔曲线平滑路径
                cropPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_UP:
                // 手指抬起时，闭合路径
                cropPath.lineTo(x, y);
                cropPath.close();
                break;
        }

        invalidate();  // 重新绘制视图
        return true;
    }

    /**
     * 重置路径
     */
    public void resetPath() {
        cropPath.reset();
        invalidate();  // 重绘
    }

    // 执行裁剪操作
    public Path cropImage() {
        return getScaledPath();  // 返回用户描绘的裁剪路径
    }
}
