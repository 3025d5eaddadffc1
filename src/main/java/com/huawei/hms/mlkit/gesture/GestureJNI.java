/*
 * Links gesture detection to native code: its three native methods come from the
 * gesture_detector_jni library, and loadLibrary must load that library before any of them is
 * called.
 */
package com.huawei.hms.mlkit.gesture;

import android.content.res.AssetManager;
import android.util.Log;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlkit.gesture.data.Gesture;
import com.huawei.hms.mlkit.gesture.data.ImageData;

import java.util.List;

@KeepOriginal
public class GestureJNI {
    private static final String TAG = "GestureJNI";

    public native int destroyInstance();

    public native int gestureDetect(ImageData imageData, List<Gesture> list);

    public native int initialize(AssetManager assetManager, String modelPath);

    public void loadLibrary() {
        // A load failure is only logged, so the first native call afterwards throws
        // UnsatisfiedLinkError instead.
        try {
            System.loadLibrary("gesture_detector_jni");
        } catch (UnsatisfiedLinkError e) {
            String tag = TAG;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("loadLibrary failed. UnsatisfiedLinkError e: ");
            stringBuilder.append(e);
            Log.e(tag, stringBuilder.toString());
        }
    }
}
