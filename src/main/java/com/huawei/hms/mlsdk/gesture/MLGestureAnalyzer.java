/*
 * Public entry point for gesture detection: it turns an MLFrame into a parcel, sends it with an
 * options bundle to the shared RemoteGestureDetector, and maps the returned parcels to MLGesture
 * objects. create caches analyzers by application key and setting, and every analyzer drives the
 * same detector singleton. analyseFrame returns results at once in a SparseArray, while
 * asyncAnalyseFrame runs the remote call inside a task.
 */
package com.huawei.hms.mlsdk.gesture;

import android.os.Bundle;
import android.util.SparseArray;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.gesture.common.GestureFrameParcel;
import com.huawei.hms.mlkit.gesture.common.GestureOptionsParcel;
import com.huawei.hms.mlkit.gesture.common.GestureParcel;
import com.huawei.hms.mlsdk.common.AppSettingHolder;
import com.huawei.hms.mlsdk.common.MLAnalyzer;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.common.MLFrame;

import tasks.ClientConnection;
import tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@KeepOriginal
public class MLGestureAnalyzer extends MLAnalyzer<MLGesture> {

    public static final String METADATA_NAME = "com.huawei.hms.client.service.name:ml-computer-vision";

    public static final String METADATA_VALUE = "ml-computer-vision-handkeypoint:3.3.0.300";

    private static final String TAG = "Gesture_MLGestureAnalyzer";

    /**
     * Cache of analyzers keyed by application key plus setting; it is read and written only inside
     * the synchronized create.
     */
    private static Map<AppSettingHolder<MLGestureAnalyzerSetting>, MLGestureAnalyzer> appSettingGestureMap = new HashMap<>();

    private MLApplication app;

    private MLGestureAnalyzer(MLApplication app, MLGestureAnalyzerSetting setting) {
        this.app = app;
    }

    public static synchronized MLGestureAnalyzer create(MLApplication app, MLGestureAnalyzerSetting setting) {
        SmartLog.i(TAG, "create|Enter!");
        // A cached analyzer for the key is reused, but preload and initialize2 still run on every
        // call, so initialization is retried each time.
        AppSettingHolder<MLGestureAnalyzerSetting> key = AppSettingHolder.create(app.getUniqueKey(), setting);
        MLGestureAnalyzer analyzer = appSettingGestureMap.get(key);
        if (analyzer == null) {
            analyzer = new MLGestureAnalyzer(app, setting);
            appSettingGestureMap.put(key, analyzer);
        }
        RemoteGestureDetector.getInstance().preload(app.getAppContext());
        Bundle bundle = app.toBundle();
        bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-vision-handkeypoint:3.3.0.300");
        GestureOptionsParcel options = new GestureOptionsParcel(bundle);
        int err = RemoteGestureDetector.getInstance().initialize2(options);
        // A failed initialization is only logged and the analyzer is still returned;
        // detectFromRemote retries initialization on the next frame.
        if (err < 0) {
            SmartLog.e(TAG, "create|Initial failed.");
        }
        return analyzer;
    }

    /**
     * Passes the frame's backing byte array when it has a byte buffer and null otherwise, together
     * with its bitmap and the width, height, quadrant and format from its property.
     */
    private GestureFrameParcel convert(MLFrame frame) {
        MLFrame.Property prop = frame.acquireProperty();
        byte[] byteBuffer = null;
        if (frame.getByteBuffer() != null) {
            byteBuffer = frame.getByteBuffer().array();
        }
        return new GestureFrameParcel(byteBuffer, prop.getWidth(), prop.getHeight(), prop.getQuadrant(),
                prop.getFormatType(), frame.readBitmap());
    }

    @Override
    public SparseArray<MLGesture> analyseFrame(MLFrame frame) {
        SmartLog.d(TAG, "analyseFrame|Enter!");
        if (frame == null) {
            SmartLog.e(TAG, "analyseFrame|frame is null!");
            throw new IllegalArgumentException("Missing frame.");
        }
        frame.initialize();
        MLFrame gestureFrame = frame.getFrame(false, true);
        // Results are keyed by list position, so three gestures come back under keys 0, 1 and 2.
        // An unavailable module, a failed initialization or a remote error all yield an empty
        // array rather than an exception.
        SparseArray<MLGesture> results = new SparseArray<>();
        Bundle bundle = app.toBundle();
        bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-vision-handkeypoint:3.3.0.300");
        GestureOptionsParcel options = new GestureOptionsParcel(bundle);
        List<MLGesture> gesture = convert(
                RemoteGestureDetector.getInstance().detectFromRemote(app.getAppContext(), convert(gestureFrame), options));
        if (gesture.isEmpty()) {
            SmartLog.e(TAG, "gestureAnalyseFrame|results is empty!");
        }

        for (int index = 0; index < gesture.size(); ++index) {
            results.put(index, gesture.get(index));
        }
        return results;
    }

    /**
     * The null check and frame.initialize run on the caller's thread, so a missing frame throws at
     * once; only bundle building and detection run in the submitted task. Unlike analyseFrame, it
     * converts the given frame directly rather than one obtained from getFrame.
     */
    public Task<List<MLGesture>> asyncAnalyseFrame(final MLFrame frame) {
        if (frame == null) {
            SmartLog.e(TAG, "asyncAnalyseFrame|frame is null!");
            throw new IllegalArgumentException("Missing frame.");
        }
        frame.initialize();
        return ClientConnection.submit(new Callable<List<MLGesture>>() {
            @Override
            public List<MLGesture> call() {
                {
                    Bundle bundle = app.toBundle();
                    bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-vision-handkeypoint:3.3.0.300");
                    GestureOptionsParcel options = new GestureOptionsParcel(bundle);
                    List<MLGesture> gesture = convert(
                            RemoteGestureDetector.getInstance().detectFromRemote(app.getAppContext(), convert(frame), options));
                    if (gesture.isEmpty()) {
                        SmartLog.e(TAG, "asyncAnalyseFrame|results is empty!");
                    }
                    return gesture;
                }
            }
        });
    }

    public void stop() {
        SmartLog.i(TAG, "gestureStop|Enter!");
        // The detector is a singleton, so this destroys the delegate and releases the module for
        // every analyzer, not just this one; a later frame tries to initialize again.
        RemoteGestureDetector.getInstance().release2(app.getAppContext());
    }

    private static final List<MLGesture> convert(List<GestureParcel> results) {
        // A null list becomes an empty list; otherwise each parcel maps, in order, to one
        // MLGesture, with its boxed score unwrapped to a float.
        if (results == null) {
            SmartLog.w(TAG, "convert|result is null!");
            return new ArrayList<>();
        }
        ArrayList<MLGesture> gestureList = new ArrayList<>();
        for (GestureParcel element : results) {
            gestureList.add(new MLGesture(element.category, element.rect, element.score.floatValue()));
        }
        return gestureList;
    }
}
