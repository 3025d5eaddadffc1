package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

/**
 * 把图片保存到系统相册目录并登记到媒体库。
 */
public class MediaSaver extends MediaFileUtil {

    public static boolean saveBitmap(Context context, Bitmap bitmap, boolean isPng) {
        if (context == null || bitmap == null) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return false;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File dest = new File(dir, System.currentTimeMillis() + (isPng ? ".png" : ".jpg"));
        return saveBitmapWithFormat(context, dest, bitmap, isPng);
    }
}
