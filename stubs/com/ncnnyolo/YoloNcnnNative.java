// Stand-in for the ncnn YOLO JNI bridge (com.ncnnyolo.YoloNcnnNative): a native library that can't load here,
// so isAvailable() reports "no engine" and the caller takes its plugin fallback path.
package com.ncnnyolo;

import android.graphics.Bitmap;

public class YoloNcnnNative {

    public static boolean isAvailable() {
        return false;
    }

    public static boolean loadModel(String paramPath, String binPath, int numThread, String labels) {
        return false;
    }

    public static String detect(Bitmap bitmap, float probThreshold, float nmsThreshold) {
        return null;
    }
}
