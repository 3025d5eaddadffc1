package renderer;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.util.Size;
import android.view.Surface;

import com.quarerel.wxautojiafujinderen.services.ScreenRecorder;

import text.StringDecoder;
import video.capture.FrameRenderer;
import video.capture.RenderContext;

/**
 * 屏幕画面来源：录屏（MediaProjection）的虚拟屏幕直接画到渲染线程给的 Surface 上。
 * 未给 projection 时借用应用已有的录屏虚拟屏幕（ScreenRecorder.bindSurface），结束时还回去。
 */
public class ScreenFrameRenderer implements FrameRenderer {
    public final Context context;
    public final int width;
    public final int height;
    public final int dpi;
    public final int fps;
    public final MediaProjection projection;
    public VirtualDisplay virtualDisplay;
    public volatile boolean running;

    public ScreenFrameRenderer(Context context, int width, int height, int dpi, int fps, MediaProjection projection) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.dpi = dpi;
        this.fps = fps;
        this.projection = projection;
    }

    @Override
    public Size getSize() {
        return new Size(width, height);
    }

    /** 两帧之间的等待毫秒数 */
    @Override
    public int getRotation() {
        return 1000 / Math.max(1, fps);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setSurface(Surface surface) {
        if (projection != null) {
            virtualDisplay = projection.createVirtualDisplay(StringDecoder.decode("", ""), width, height, dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, surface, null, null);
            running = virtualDisplay != null;
        } else {
            running = ScreenRecorder.bindSurface(surface);
        }
    }

    @Override
    public void onFrame(RenderContext context, int textureId, float[] matrix) {
        // the virtual display draws into the surface by itself
    }

    @Override
    public void onRelease(RenderContext context) {
        running = false;
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        } else {
            ScreenRecorder.restoreSurface();
        }
    }
}
