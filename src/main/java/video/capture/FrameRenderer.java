package video.capture;

import android.util.Size;
import android.view.Surface;

public interface FrameRenderer {

    Size getSize();

    int getRotation();

    boolean isRunning();

    void setSurface(Surface surface);

    void onFrame(RenderContext context, int textureId, float[] matrix);

    void onRelease(RenderContext context);
}
