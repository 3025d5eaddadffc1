package lens;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.quarerel.wxautojiafujinderen.util.rendering.GraphicOverlay;

import java.io.IOException;

/**
 * 摄像头画面来源：按 LensSettings 打开前/后置摄像头，把预览画到 LensEnginePreview 的 Surface 上
 */
public class LensSource {
    public final Context activity;
    public final LensSettings settings;
    public final GraphicOverlay overlay;
    public LensAppContext appContext;
    public Camera camera;

    public LensSource(Context activity, LensSettings settings, GraphicOverlay overlay) {
        this.activity = activity;
        this.settings = settings;
        this.overlay = overlay;
    }

    public void setAppContext(LensAppContext appContext) {
        this.appContext = appContext;
    }

    public synchronized void run(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == settings.getCameraFacing()) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0) {
            throw new IOException(String.valueOf(settings.getCameraFacing()));
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void release() {
        stop();
    }
}
