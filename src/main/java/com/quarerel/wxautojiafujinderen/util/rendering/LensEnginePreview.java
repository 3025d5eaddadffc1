package com.quarerel.wxautojiafujinderen.util.rendering;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.quarerel.wxautojiafujinderen.util.Logger;

import java.io.IOException;

import lens.LensSource;

/**
 * 摄像头预览视图：Surface 就绪后让 LensSource 把预览画上去
 */
public class LensEnginePreview extends ViewGroup implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    public LensSource lensSource;
    public boolean startRequested;
    public boolean surfaceAvailable;

    public LensEnginePreview(Context context) {
        this(context, null);
    }

    public LensEnginePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    public void start(LensSource lensSource, boolean visible) throws IOException {
        this.lensSource = lensSource;
        setVisibility(visible ? VISIBLE : GONE);
        startRequested = true;
        startIfReady();
    }

    public void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && lensSource != null) {
            lensSource.run(surfaceView.getHolder());
            startRequested = false;
        }
    }

    public void stop() {
        if (lensSource != null) {
            lensSource.stop();
        }
    }

    public void release() {
        if (lensSource != null) {
            lensSource.release();
            lensSource = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        try {
            startIfReady();
        } catch (IOException e) {
            Logger.logError(e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceAvailable = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        surfaceView.layout(0, 0, right - left, bottom - top);
    }
}
