/*
 * Turns an MLFrame into detected hands by converting it to a frame parcel and building options
 * from the application bundle and the setting. It then calls the shared RemoteHandKeypointDetector
 * and maps the returned parcels to MLHandKeypoints. create caches one analyzer per application key
 * and setting, and it prepares and initializes the detector. analyseFrame does this work on the
 * calling thread and returns a SparseArray keyed by hand index. asyncAnalyseFrame does the same
 * steps as a task submitted to ClientConnection. stop releases the detector, which every analyzer
 * shares.
 */
package com.huawei.hms.mlsdk.handkeypoint;

import android.os.Bundle;
import android.util.SparseArray;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.handkeypoint.common.HandJoinParcel;
import com.huawei.hms.mlkit.handkeypoint.common.HandKeypointFrameParcel;
import com.huawei.hms.mlkit.handkeypoint.common.HandKeypointOptionsParcel;
import com.huawei.hms.mlkit.handkeypoint.common.HandKeypointParcel;
import com.huawei.hms.mlsdk.common.AppSettingHolder;
import com.huawei.hms.mlsdk.common.MLAnalyzer;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.gesture.RemoteHandKeypointDetector;

import tasks.AsyncResult;
import tasks.ClientConnection;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Hand keypoint analyzer class.
 */
@KeepOriginal
public class MLHandKeypointAnalyzer extends MLAnalyzer<MLHandKeypoints> {

    private static final String TAG = "HandKeypoint_MLHandKeypointAnalyzer";

    /**
     * Caches analyzers by application key and setting. The setting compares scene type and hand
     * limit, so equal values can find the same analyzer. The map is only used inside the
     * synchronized create.
     */
    private static Map<AppSettingHolder<MLHandKeypointAnalyzerSetting>, MLHandKeypointAnalyzer>
            appSettingHandKeypointMap = new HashMap<>();

    /**
     * This key is added to each options bundle. Its value is SDK_MODULE_NAME followed by a version
     * suffix.
     */
    private static final String SDK_MODULE_VERSION_KEY_SRC =
            "com.huawei.hms.client.service.name:ml-computer-vision";

    private static final String SDK_MODULE_NAME = "ml-computer-vision-handkeypoint:";

    private MLApplication app;

    private MLHandKeypointAnalyzerSetting setting;

    private MLHandKeypointAnalyzer(MLApplication app, MLHandKeypointAnalyzerSetting setting) {
        this.app = app;
        this.setting = setting;
    }

    /**
     * Maps detector parcels to public objects. A null input gives an empty list.
     */
    private static List<MLHandKeypoints> convert(List<HandKeypointParcel> result) {
        List<MLHandKeypoints> mlHandKeypoints = new ArrayList<>();
        if (result == null) {
            SmartLog.w(TAG, "convert|result is null!");
            return new ArrayList<>();
        }

        // Keeps the detector's hand order, so entry i comes from parcel i. For example, two
        // parcels with 21 joints each give two MLHandKeypoints with 21 points each.
        for (int hand = 0; hand < result.size(); hand++) {
            HandKeypointParcel handKeypointParcel = result.get(hand);
            List<MLHandKeypoint> mlHandKeypointList = new ArrayList<>();
            for (HandJoinParcel handJoinParcel : handKeypointParcel.joints) {
                // The joint coordinates and score are boxed numbers and are unboxed with
                // floatValue.
                mlHandKeypointList.add(new MLHandKeypoint(handJoinParcel.x.floatValue(),
                        handJoinParcel.y.floatValue(), handJoinParcel.type, handJoinParcel.score.floatValue()));
            }
            // The bounding box and its score are passed through unchanged.
            mlHandKeypoints.add(new MLHandKeypoints(mlHandKeypointList, result.get(hand).rect,
                    result.get(hand).rectScore.floatValue()));
        }
        return mlHandKeypoints;
    }

    /**
     * Async hand keypoint Task.
     *
     * @param mlFrame mlFrame
     * @return task delivering the detected hands
     */
    public AsyncResult<List<MLHandKeypoints>>
            asyncAnalyseFrame(MLFrame mlFrame) {
        // A null frame throws instead of returning an empty result.
        if (mlFrame == null) {
            SmartLog.e(TAG, "asyncAnalyseFrame|frame is null!");
            throw new IllegalArgumentException("Missing frame.");
        }
        // Initializes the frame before getFrame. The result is kept in a final variable so the
        // callable can use it.
        mlFrame.initialize();
        mlFrame = mlFrame.getFrame(false, true);
        final MLFrame mFrame = mlFrame;
        // The bundle, options and detection are built inside the callable, so they run when the
        // task runs and not at submit time.
        return ClientConnection.submit(new Callable<List<MLHandKeypoints>>() {
            @Override
            public List<MLHandKeypoints> call() throws Exception {
                Bundle bundle = app.toBundle();
                bundle.putString(SDK_MODULE_VERSION_KEY_SRC,
                        SDK_MODULE_NAME + "3.3.0.300");
                HandKeypointOptionsParcel option =
                        new HandKeypointOptionsParcel(bundle, setting.getSceneType(), setting.getMaxHandResults());
                List<HandKeypointParcel> resultList = RemoteHandKeypointDetector.getInstance()
                        .detect(app.getAppContext(), convert(mFrame), option);
                List<MLHandKeypoints> mlHandKeypointsList = convert(resultList);
                // An empty list is only logged. It can mean that no hands were found or that the
                // detector failed.
                if (mlHandKeypointsList.isEmpty()) {
                    SmartLog.e(TAG, "asyncAnalyseFrame|results is empty!");
                }
                return mlHandKeypointsList;
            }
        });
    }

    /**
     * Return the handkeypoints array of all detected hands.
     *
     * @param mlFrame mlFrame
     * @return SparseArray of MLHandKeypoints
     */
    @Override
    public SparseArray<MLHandKeypoints> analyseFrame(MLFrame mlFrame) {
        // A null frame throws, as in the async variant.
        if (mlFrame == null) {
            SmartLog.e(TAG, "analyseFrame|frame is null!");
            throw new IllegalArgumentException("Missing frame.");
        }

        mlFrame.initialize();

        final MLFrame mFrame = mlFrame.getFrame(false, true);
        SparseArray<MLHandKeypoints> result = new SparseArray<>();
        Bundle bundle = app.toBundle();
        bundle.putString(SDK_MODULE_VERSION_KEY_SRC,
                SDK_MODULE_NAME + "3.3.0.300");

        HandKeypointOptionsParcel option =
                new HandKeypointOptionsParcel(bundle, setting.getSceneType(), setting.getMaxHandResults());
        // Blocks the calling thread during the remote detection.
        List<HandKeypointParcel> resultList =
                RemoteHandKeypointDetector.getInstance().detect(app.getAppContext(), convert(mFrame), option);

        List<MLHandKeypoints> mlHandKeypointsList = convert(resultList);
        if (mlHandKeypointsList.isEmpty()) {
            SmartLog.e(TAG, "analyseFrame|results is empty!");
        }
        // Keys run from 0 in hand order. For example, three hands give keys 0, 1 and 2.
        for (int i = 0; i < mlHandKeypointsList.size(); i++) {
            result.put(i, mlHandKeypointsList.get(i));
        }
        return result;
    }

    /**
     * Release the detectors and resources used by the analyzer.
     */
    public void stop() {
        SmartLog.i(TAG, "stop|Enter!");
        // Releases the shared detector and its module. Every analyzer sees this, not only this
        // one.
        RemoteHandKeypointDetector.getInstance().release(app.getAppContext());
    }

    /**
     * Copies width, height, format and quadrant into the parcel. The quadrant becomes the
     * rotation.
     */
    private HandKeypointFrameParcel convert(MLFrame mlFrame) {
        HandKeypointFrameParcel handKeypointFrameParcel = new HandKeypointFrameParcel();
        MLFrame.Property property = mlFrame.acquireProperty();
        handKeypointFrameParcel.width = property.getWidth();
        handKeypointFrameParcel.height = property.getHeight();
        handKeypointFrameParcel.format = property.getFormatType();
        handKeypointFrameParcel.rotation = property.getQuadrant();

        ByteBuffer byteBuffer = mlFrame.getByteBuffer();
        if (byteBuffer != null) {
            // array() gives the buffer's backing array itself, with no copy. The bytes stay unset
            // when the buffer is null.
            handKeypointFrameParcel.bytes = byteBuffer.array();
        }
        // A frame with no bitmap leaves the bitmap field null.
        if (mlFrame.readBitmap() == null) {
            handKeypointFrameParcel.bitmap = null;
        } else {
            handKeypointFrameParcel.bitmap = mlFrame.readBitmap();
        }

        return handKeypointFrameParcel;
    }

    /**
     * Create an instance of MLHandKeypointAnalyzer by using the MLApplication and MLHandKeypointAnalyzerSetting
     *
     * @param application MLApplication
     * @param setting MLHandKeypointAnalyzerSetting
     * @return MLHandKeypointAnalyzer
     */
    public static synchronized MLHandKeypointAnalyzer create(MLApplication application,
                                                             MLHandKeypointAnalyzerSetting setting) {
        SmartLog.i(TAG, "create|Enter!");
        AppSettingHolder<MLHandKeypointAnalyzerSetting> settingHolder =
                AppSettingHolder.create(application.getUniqueKey(), setting);
        // Reuses a cached analyzer for an equal application key and setting.
        MLHandKeypointAnalyzer newHandKeypointAnalyzer = appSettingHandKeypointMap.get(settingHolder);
        if (newHandKeypointAnalyzer == null) {
            newHandKeypointAnalyzer = new MLHandKeypointAnalyzer(application, setting);
            appSettingHandKeypointMap.put(settingHolder, newHandKeypointAnalyzer);
        }
        // Runs on every create, even when a cached analyzer is returned, so the module is loaded
        // and a download is requested if needed.
        RemoteHandKeypointDetector.getInstance().prepare(application.getAppContext());
        Bundle bundle = application.toBundle();
        bundle.putString(SDK_MODULE_VERSION_KEY_SRC,
                SDK_MODULE_NAME + "3.3.0.300");
        HandKeypointOptionsParcel initOption =
                new HandKeypointOptionsParcel(bundle, setting.getSceneType(), setting.getMaxHandResults());
        // Returns 0 at once when the detector is already initialized.
        int initResult = RemoteHandKeypointDetector.getInstance().initialize(initOption);

        // A failure is only logged and the analyzer is still returned. detect tries initialization
        // again later.
        if (initResult < 0) {
            SmartLog.e(TAG, "create|Initial failed.");
        }

        return newHandKeypointAnalyzer;
    }

}
