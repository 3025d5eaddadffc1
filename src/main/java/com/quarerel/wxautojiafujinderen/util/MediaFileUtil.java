package com.quarerel.wxautojiafujinderen.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import strings.StringDecoder;

/**
 * 媒体文件操作工具类，用于处理文件的复制、Bitmap 的保存以及 MediaStore 索引更新。
 */
public class MediaFileUtil {
    /**
     * 复制文件内容从源文件到目标文件。
     * @param src 源文件
     * @param dst 目标文件
     * @return 是否成功复制
     */
    public static boolean copyFile(File src, File dst) {
        if (!src.exists()) return false;
        try (FileInputStream in = new FileInputStream(src);
             FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    /**
     * 将文件插入媒体库的图片表并发送广播。
     * @param context 上下文环境
     * @param imageFile 文件对象
     * @param tag 写入的第二个字段值
     */
    public static void insertImageToGallery(Context context, File imageFile, String tag) {
        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), imageFile.getAbsolutePath());
            values.put(StringDecoder.decode("", ""), tag);
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            context.sendBroadcast(new Intent(StringDecoder.decode("", ""), Uri.fromFile(imageFile)));
        } catch (Exception ignored) {
        }
    }

    /**
     * 根据图像格式参数保存Bitmap到指定路径。
     * @param context 上下文环境
     * @param dest 目标文件
     * @param img 图像对象
     * @param isPng 是否保存为PNG格式，否则JPEG
     * @return 是否保存成功
     */
    public static boolean saveBitmapWithFormat(Context context, File dest, Bitmap img, boolean isPng) {
        if (dest.exists()) return false;
        FileOutputStream out = null;
        try {
            Logger.logInfo(StringDecoder.decode("", ""));
            out = new FileOutputStream(dest);
            if (isPng) {
                img.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                img.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            Logger.logInfo(StringDecoder.decode("", ""));
            Logger.logInfo(StringDecoder.decode("", ""));
            if (isPng){
                insertImageToGallery(context, dest, StringDecoder.decode("", ""));
            }
            else {
                insertImageToGallery(context, dest, StringDecoder.decode("", ""));
            }
            Logger.logInfo(StringDecoder.decode("", ""));
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) try { out.close(); } catch (Exception ignored) {}
        }
        return false;
    }

    /**
     * 将Bitmap对象保存为PNG格式图片文件，并更新相册索引。
     * @param context 上下文环境
     * @param dest 目标文件
     * @param img 图像对象
     * @return 是否保存成功
     */
    public static boolean saveBitmap(Context context, File dest, Bitmap img) {
        return savePng(context, dest, img);
    }

    public static boolean saveBitmap(Context context, File dest, Bitmap img, boolean isPng) {
        return saveBitmapWithFormat(context, dest, img, isPng);
    }

    public static boolean savePng(Context context, File dest, Bitmap img) {
        if (dest.exists()) return false;
        FileOutputStream out = null;
        try {
            Logger.logInfo(StringDecoder.decode("", ""));
            out = new FileOutputStream(dest);
            Logger.logInfo(StringDecoder.decode("", ""));
            img.compress(Bitmap.CompressFormat.PNG, 100, out);
            Logger.logInfo(StringDecoder.decode("", ""));
            insertImageToGallery(context, dest, StringDecoder.decode("", ""));
            Logger.logInfo(StringDecoder.decode("", ""));
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) try { out.close(); } catch (Exception ignored) {}
        }
        return false;
    }

    /**
     * 将Bitmap对象保存为JPEG格式图片文件。
     * @param context 上下文环境
     * @param dest 目标文件
     * @param img 图像对象
     * @return 是否保存成功
     */
    public static boolean saveJpeg(Context context, File dest, Bitmap img) {
        return saveBitmapWithFormat(context, dest, img, false);
    }
}
