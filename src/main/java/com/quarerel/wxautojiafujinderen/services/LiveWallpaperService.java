package com.quarerel.wxautojiafujinderen.services;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.WallpaperHelper;

import StrHelper.StringDecoder;

/**
 * 保活用的动态壁纸：绘制系统内置壁纸，壁纸服务在则应用进程常驻
 */
public class LiveWallpaperService extends WallpaperService {

    public static boolean isCurrentWallpaper(Context context, String logTag) {
        boolean set = WallpaperHelper.isWallpaperSet(context);
        Logger.logInfoWithTag(logTag, StringDecoder.decode("", "") + set);
        return set;
    }

    @Override
    public Engine onCreateEngine() {
        return new KeepAliveEngine();
    }

    public class KeepAliveEngine extends Engine {

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                draw(getSurfaceHolder());
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw(holder);
        }

        public final void draw(SurfaceHolder holder) {
            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                if (canvas == null) {
                    return;
                }
                Drawable drawable = WallpaperManager.getInstance(LiveWallpaperService.this).getBuiltInDrawable();
                if (drawable != null) {
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                } else {
                    canvas.drawColor(0xFF000000);
                }
            } catch (Exception e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }
}
