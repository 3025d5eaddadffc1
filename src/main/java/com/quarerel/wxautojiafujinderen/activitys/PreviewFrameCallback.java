package com.quarerel.wxautojiafujinderen.activitys;

import android.hardware.Camera;

import com.quarerel.wxautojiafujinderen.util.Logger;

import v3.StringDecoder;

public class PreviewFrameCallback implements Camera.PreviewCallback {
    private final QrScanActivity activity;

    public PreviewFrameCallback(QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        if (data == null || camera == null) return;
        if (activity.resultFound || activity.decoding || activity.decodeExecutor == null || activity.previewBuffer == null || data.length < activity.previewBuffer.length) {
            activity.addCallbackBuffer(camera, data);
            return;
        }
        // Skip frames that arrive faster than the throttle interval
        long now = System.currentTimeMillis();
        if (now - activity.lastFrameTime < QrScanActivity.frameThrottleMs) {
            activity.addCallbackBuffer(camera, data);
            return;
        }
        activity.lastFrameTime = now;
        System.arraycopy(data, 0, activity.previewBuffer, 0, activity.previewBuffer.length);
        activity.decoding = true;
        final Camera.Size previewSize = camera.getParameters().getPreviewSize();
        try {
            activity.decodeExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String result;
                    try {
                        result = activity.decodeFrame(activity.previewBuffer, previewSize.width, previewSize.height);
                    } catch (Throwable e) {
                        Logger.logErrorWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
                        result = null;
                    }
                    final String decoded = result;
                    activity.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            activity.decoding = false;
                            activity.addCallbackBuffer(camera, data);
                            if (decoded != null) {
                                activity.handleResult(decoded);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            activity.decoding = false;
            activity.addCallbackBuffer(camera, data);
        }
    }
}
