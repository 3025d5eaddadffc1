package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

/**
 * 存储空间信息与文件大小格式化。
 */
public class StorageUtil {

    /**
     * @param type 0 为内部存储，1 为外部存储
     * @return “可用/总量”
     */
    public static String getStorageInfo(Context context, int type) {
        try {
            File path = type == 0 ? Environment.getDataDirectory() : Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long total = stat.getBlockCountLong() * stat.getBlockSizeLong();
            long available = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
            return formatSize(context, available) + "/" + formatSize(context, total);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String formatSize(Context context, long size) {
        if (context == null) {
            return WorkFileUtil.formatFileSize(size);
        }
        return Formatter.formatFileSize(context, size);
    }
}
