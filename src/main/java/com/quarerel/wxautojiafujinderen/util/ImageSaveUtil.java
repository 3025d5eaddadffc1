package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * 把已下载的文件登记到系统媒体库，使其出现在相册中。
 */
public class ImageSaveUtil extends MediaFileUtil {

    public static void saveFileToGallery(Context context, String path) {
        if (context == null || path == null) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
