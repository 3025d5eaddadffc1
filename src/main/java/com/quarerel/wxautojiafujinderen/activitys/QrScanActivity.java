package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import v3.StringDecoder;

public class QrScanActivity extends BaseActivity implements SurfaceHolder.Callback {
    public static final String resultTextKey = StringDecoder.decode("", "");
    public static final String scanModeExtraKey = StringDecoder.decode("", "");
    public static final String scanResultExtraKey = StringDecoder.decode("", "");
    public static final String resultPattern = StringDecoder.decode("", "");
    public static final String logTag = StringDecoder.decode("", "");
    public static final int frameThrottleMs = 150;
    public static final int maxDecodeLength = 1280;

    public TextView tipView;
    public SurfaceView previewView;
    public Camera camera;
    public boolean scanMode = false;
    public boolean surfaceReady = false;
    public boolean previewing = false;
    public byte[] previewBuffer;
    public volatile boolean resultFound = false;
    public volatile boolean decoding = false;
    public long lastFrameTime = 0L;
    public long lastToastTime = 0L;
    public ExecutorService decodeExecutor;
    public MultiFormatReader qrReader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Camera.PreviewCallback previewCallback = new PreviewFrameCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        scanMode = getIntent().getBooleanExtra(scanModeExtraKey, false);
        previewView = (SurfaceView) findViewById(R.id.qr_surface);
        tipView = (TextView) findViewById(R.id.qr_tip);
        TextView qrTitle = (TextView) findViewById(R.id.qr_title);
        if (scanMode) {
            if (qrTitle != null) {
                qrTitle.setText(StringDecoder.decode("", ""));
            }
            if (tipView != null) {
                tipView.setText(StringDecoder.decode("", ""));
            }
        }
        View backBtn = findViewById(R.id.qr_back);
        if (backBtn != null) {
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        decodeExecutor = Executors.newSingleThreadExecutor();
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, StringDecoder.decode("", ""));
        qrReader = new MultiFormatReader();
        qrReader.setHints(hints);
        previewView.getHolder().addCallback(this);
    }

    @Override
    public void onDestroy() {
        releaseCamera();
        if (decodeExecutor != null) {
            decodeExecutor.shutdownNow();
            decodeExecutor = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (surfaceReady && camera == null) {
            startCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null) {
            startCamera();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }

    public final void applyFocusMode(Camera.Parameters params) {
        try {
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes == null) return;
            if (focusModes.contains(StringDecoder.decode("", ""))) {
                params.setFocusMode(StringDecoder.decode("", ""));
            } else if (focusModes.contains(StringDecoder.decode("", ""))) {
                params.setFocusMode(StringDecoder.decode("", ""));
            }
        } catch (Exception ignored) {
        }
    }

    public final void startCamera() {
        if (camera != null || resultFound) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (Exception e) {
            Logger.logErrorWithTag(logTag, StringDecoder.decode("", "") + e);
            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            params.setPreviewFormat(ImageFormat.NV21);
            Camera.Size previewSize = choosePreviewSize(params.getSupportedPreviewSizes());
            if (previewSize == null) {
                previewSize = params.getPreviewSize();
            }
            params.setPreviewSize(previewSize.width, previewSize.height);
            applyFocusMode(params);
            camera.setParameters(params);
            camera.setDisplayOrientation(computeDisplayOrientation());
            camera.setPreviewDisplay(previewView.getHolder());
            previewBuffer = new byte[previewSize.width * previewSize.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
            camera.setPreviewCallbackWithBuffer(previewCallback);
            // Buffers handed to the camera for frame callbacks; each is returned after use
            for (int i = 0; i < 3; i++) {
                camera.addCallbackBuffer(new byte[previewBuffer.length]);
            }
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            Logger.logErrorWithTag(logTag, StringDecoder.decode("", "") + e);
            releaseCamera();
        }
    }

    public final void releaseCamera() {
        Camera local = camera;
        camera = null;
        if (local == null) {
            return;
        }
        try {
            if (previewing) {
                local.setPreviewCallbackWithBuffer(null);
                local.stopPreview();
            }
        } catch (Exception e) {
            Logger.logErrorWithTag(logTag, StringDecoder.decode("", "") + e);
        }
        previewing = false;
        try {
            local.release();
        } catch (Exception e) {
            Logger.logErrorWithTag(logTag, StringDecoder.decode("", "") + e);
        }
    }

    public final int findBackCameraId() {
        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return 0;
    }

    public final int computeDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(findBackCameraId(), info);
        } catch (Exception e) {
            return 90;
        }
        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode("", ""));
        int rotation = Surface.ROTATION_0;
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            rotation = windowManager.getDefaultDisplay().getRotation();
        }
        int degrees;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    public final Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (size.width > maxDecodeLength || size.height > maxDecodeLength) {
                continue;
            }
            if (best == null || size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        if (best == null) {
            best = sizes.get(0);
        }
        return best;
    }

    public final String decodeFrame(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0) {
            return null;
        }
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            Result result = qrReader.decodeWithState(bitmap);
            return result == null ? null : result.getText();
        } catch (NotFoundException e) {
            return null;
        } catch (Throwable e) {
            return null;
        } finally {
            try {
                qrReader.reset();
            } catch (Exception ignored) {
            }
        }
    }

    public final void handleResult(String rawText) {
        if (resultFound || TextUtils.isEmpty(rawText)) {
            return;
        }
        if (scanMode) {
            String cleanText = rawText.trim();
            if (!cleanText.matches(resultPattern)) {
                long now = System.currentTimeMillis();
                if (now - lastToastTime > 2000) {
                    lastToastTime = now;
                    Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            resultFound = true;
            decoding = false;
            releaseCamera();
            Intent scanIntent = new Intent();
            scanIntent.putExtra(scanResultExtraKey, cleanText);
            setResult(RESULT_OK, scanIntent);
            finish();
        } else {
            if (!rawText.startsWith(StringDecoder.decode("", ""))) {
                long now = System.currentTimeMillis();
                if (now - lastToastTime > 2000) {
                    lastToastTime = now;
                    Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            String cleanText = rawText.substring(StringDecoder.decode("", "").length()).trim();
            if (TextUtils.isEmpty(cleanText)) {
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                return;
            }
            resultFound = true;
            decoding = false;
            releaseCamera();
            Intent scanIntent = new Intent();
            scanIntent.putExtra(resultTextKey, cleanText);
            setResult(RESULT_OK, scanIntent);
            finish();
        }
    }

    public final void addCallbackBuffer(Camera cam, byte[] buffer) {
        try {
            cam.addCallbackBuffer(buffer);
        } catch (Exception ignored) {
        }
    }
}
