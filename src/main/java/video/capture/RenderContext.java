package video.capture;

import android.opengl.EGLContext;

import io.agora.api.component.gles.ProgramTextureOES;
import io.agora.api.component.gles.core.EglCore;

public class RenderContext {
    public EglCore eglCore;
    public ProgramTextureOES textureProgram;
    public EGLContext eglContext;
}
