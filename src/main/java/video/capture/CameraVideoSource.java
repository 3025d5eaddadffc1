package video.capture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.util.Logger;

import io.agora.api.component.Constant;
import io.agora.api.component.gles.ProgramTextureOES;
import io.agora.api.component.gles.core.EglCore;
import io.agora.api.component.gles.core.GlUtil;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;
import renderer.ScreenFrameRenderer;
import text.StringDecoder;

public class CameraVideoSource implements IVideoSource {
	public static final String MSG_HEADER = StringDecoder.decode("", "");

	public static final String MSG_FOOTER = StringDecoder.decode("", "");

	public static final String MSG_RENDER = StringDecoder.decode("", "");

	public static final String MSG_STOP = StringDecoder.decode("", "");

	public static final String MSG_RELEASE = StringDecoder.decode("", "");

	public static final String TAG = CameraVideoSource.class.getSimpleName();
	public Context context;
	public int mode;

	public volatile IVideoFrameConsumer consumer;
	public RenderThread renderThread;

	public volatile FrameRenderer currentRenderer;
	public volatile FrameRenderer pendingRenderer;

	public CameraVideoSource(Context context) {
		this.context = context;
	}

	public final void switchRenderer(FrameRenderer renderer) {
		if (renderThread != null && renderThread.isAlive()) {
			renderThread.pause();
		}
		pendingRenderer = renderer;
	}

	/*
	 *
	 * 1、设置捕获模式 return：若不需要切换模式，直接返回false，否则返回true
	 */
	public boolean setMode(int mode) {
		if (this.mode == mode && currentRenderer != null && currentRenderer.isRunning()) {
			return false;
		}
		FrameRenderer renderer = null;
		// mode 2 renders a square frame sized to the larger screen side
		if (mode == 2) {
			int screenWidth = MyApplication.getInstance().screenWidth;
			int screenHeight = MyApplication.getInstance().screenHeight;
			int dpi = MyApplication.getInstance().screenDensity;
			int length = Math.max(screenWidth, screenHeight);
			Logger.logInfo(StringDecoder.decode("", "") + screenWidth + StringDecoder.decode("", "") + screenHeight + StringDecoder.decode("", "") + dpi + StringDecoder.decode("", "") + length);
			renderer = new ScreenFrameRenderer(context, length, length, dpi, 15, null);
		}
		switchRenderer(renderer);
		this.mode = mode;
		return true;
	}

	public void startRenderThread() {
		renderThread = new RenderThread();
		renderThread.start();
	}

	public void stopRenderThread() {
		renderThread.requestStop();
	}

	@Override
	public boolean onInitialize(IVideoFrameConsumer consumer) {
		this.consumer = consumer;
		return true;
	}

	@Override
	public boolean onStart() {
		return true;
	}

	@Override
	public void onStop() {

	}

	@Override
	public void onDispose() {
		Log.e(TAG, StringDecoder.decode("", ""));
		this.consumer = null;
	}

	@Override
	public int getBufferType() {
		return MediaIO.BufferType.TEXTURE.intValue();
	}

	@Override
	public int getCaptureType() {
		return MediaIO.CaptureType.CAMERA.intValue();
	}

	@Override
	public int getContentHint() {
		return MediaIO.ContentHint.NONE.intValue();
	}

	public class RenderThread extends Thread {
		public final String tag = RenderThread.class.getSimpleName();
		public final int priority = 1;

		public EglCore eglCore;
		public EGLSurface eglSurface;
		public Surface surface;
		public SurfaceTexture surfaceTexture;
		public int textureId;
		public RenderContext renderContext;

		public int width, height;

		public volatile boolean stopped;
		public volatile boolean paused;

		public float[] textureMatrix = new float[16];
		public float[] resultMatrix = new float[16];
		public float[] scaleMatrix = new float[16];

		// fits the screen's aspect ratio into the square frame of mode 2
		public final float[] adjustMatrix(float[] src) {
			int screenWidth = MyApplication.getInstance().screenWidth;
			int screenHeight = MyApplication.getInstance().screenHeight;
			if (mode == 2 && screenWidth > 0 && screenHeight > 0) {
				if (screenWidth != screenHeight) {
					float scaleW = 1.f;
					float scaleH = 1.f;
					float translateX = 0.f;
					float translateY = 0.f;
					int length = Math.max(screenWidth, screenHeight);
					if (screenHeight > screenWidth) {
						scaleW = screenWidth * 1.f / length;
						translateX = (1.f - scaleW) / 2.f;
					} else {
						scaleH = screenHeight * 1.f / length;
						translateY = (1.f - scaleH) / 2.f;
					}
					Matrix.setIdentityM(scaleMatrix, 0);
					Matrix.translateM(scaleMatrix, 0, translateX, translateY, 0.f);
					Matrix.scaleM(scaleMatrix, 0, scaleW, scaleH, 1.f);
					Matrix.multiplyMM(resultMatrix, 0, src, 0, scaleMatrix, 0);
					return resultMatrix;
				}
			}
			return src;
		}

		public final void initGl() {
			eglCore = new EglCore();
			eglSurface = eglCore.createOffscreenSurface(0, 0);
			eglCore.makeCurrent(eglSurface);
			textureId = GlUtil.createTextureObject(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
			surfaceTexture = new SurfaceTexture(textureId);
			surface = new Surface(surfaceTexture);

			renderContext = new RenderContext();
			renderContext.eglCore = eglCore;
			renderContext.eglContext = eglCore.getEGLContext();
			renderContext.textureProgram = new ProgramTextureOES();

			Constant.ENGINE.setVideoSource(CameraVideoSource.this);
		}

		public final void releaseGl() {
			RtcEngine engine = Constant.ENGINE;
			if (engine == null) return;
			engine.setVideoSource(null);
			surface.release();
			eglCore.makeNothingCurrent();
			eglCore.releaseSurface(eglSurface);
			surfaceTexture.release();
			GlUtil.deleteTextureObject(textureId);
			textureId = 0;
			eglCore.release();
		}

		public final void waitForFrame() {
			int millis = 1;
			if (currentRenderer != null) {
				millis = currentRenderer.getRotation();
			}
			sleepMillis(millis);
		}

		public final void sleepMillis(int millis) {
			try {
				Thread.sleep(millis);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		@Override
		@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
		public void run() {
			initGl();
			while (!stopped) {
				if (currentRenderer != pendingRenderer) {
					Log.i(tag, StringDecoder.decode("", ""));
					if (currentRenderer != null) {
						currentRenderer.onRelease(renderContext);
						Log.i(tag, StringDecoder.decode("", ""));
					}
					currentRenderer = pendingRenderer;
					if (currentRenderer != null) {
						currentRenderer.setSurface(surface);
						Log.i(tag, StringDecoder.decode("", ""));
					}
					if (currentRenderer == null) {
						continue;
					}
					Size size = currentRenderer.getSize();
					width = size.getWidth();
					height = size.getHeight();
					Logger.logInfo(width + StringDecoder.decode("", "") + height);
					surfaceTexture.setDefaultBufferSize(width, height);
					if (paused) paused = false;
				} else if (currentRenderer != null && !currentRenderer.isRunning()) {
					Log.i(tag, StringDecoder.decode("", ""));
					currentRenderer.onRelease(renderContext);
					currentRenderer = null;
					pendingRenderer = null;
				}
				if (paused || currentRenderer == null) {
					sleepMillis(1);
					continue;
				}
				try {
					surfaceTexture.updateTexImage();
					surfaceTexture.getTransformMatrix(textureMatrix);

				} catch (Exception e) {
					e.printStackTrace();
				}
				if (currentRenderer != null) {
					currentRenderer.onFrame(renderContext, textureId, textureMatrix);
				}
				int textureWidth = width;
				int textureHeight = height;
				if (mode == 2) {
					int screenWidth = MyApplication.getInstance().screenWidth;
					int screenHeight = MyApplication.getInstance().screenHeight;
					if (screenWidth > 0 && screenHeight > 0) {
						// round down to even dimensions
						screenWidth = screenWidth - screenWidth % 2;
						screenHeight = screenHeight - screenHeight % 2;
						textureWidth = screenWidth > 0 ? screenWidth : width;
						textureHeight = screenHeight > 0 ? screenHeight : height;
					}
				}
				eglCore.makeCurrent(eglSurface);
				GLES20.glViewport(0, 0, textureWidth, textureHeight);
				if (consumer != null) {
					consumer.consumeTextureFrame(textureId, MediaIO.PixelFormat.TEXTURE_OES.intValue(), textureWidth, textureHeight, 0, System.currentTimeMillis(), adjustMatrix(textureMatrix));
				}
				waitForFrame();
			}
			if (currentRenderer != null) {
				currentRenderer.onRelease(renderContext);
			}
			releaseGl();
		}

		public void pause() {
			paused = true;
		}

		public void requestStop() {
			stopped = true;
		}
	}
}
