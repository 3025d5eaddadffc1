/*
 * Runs hand keypoint detection through a remote delegate that RemoteHandKeypointInitializer loads
 * at run time, and keeps one shared instance for the whole process. The expected order is prepare,
 * then initialize, then detect, then release. prepare loads the module and requests a download if
 * one is needed. initialize passes the module's context and the options to the delegate once.
 * detect checks availability, initializes on demand and forwards the frame. Every method that
 * reads or writes the initialized flag is synchronized on the singleton. Failures are logged and
 * returned as empty lists or -1 instead of being thrown.
 */
package com.huawei.hms.mlsdk.gesture;

import android.content.Context;
import android.os.IInterface;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.handkeypoint.common.HandKeypointFrameParcel;
import com.huawei.hms.mlkit.handkeypoint.common.HandKeypointOptionsParcel;
import com.huawei.hms.mlkit.handkeypoint.common.HandKeypointParcel;
import com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate;
import com.huawei.hms.mlsdk.dynamic.IInitializer;
import com.huawei.hms.mlsdk.internal.client.adapter.AvailableAdapterManager;

import java.util.ArrayList;
import java.util.List;

public class RemoteHandKeypointDetector {
    /**
     * Becomes true only after the delegate's initialize returned a non-negative code. Only release
     * clears it; destroy alone leaves it set.
     */
    private boolean initialized = false;

    /**
     * The holder class creates the instance when getInstance first loads it.
     */
    public static final class SingletonHolder {
        static final RemoteHandKeypointDetector INSTANCE = new RemoteHandKeypointDetector();
    }

    public static RemoteHandKeypointDetector getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RemoteHandKeypointDetector() {
    }

    /**
     * Perform hand keypoint detection.
     *
     * @param context context
     * @param frame   HandKeypointFrameParcel - frame of the image to be detected.
     * @param options HandKeypointOptionsParcel -  options for hand key point detection
     * @return HandKeypointParcel List
     */
    public synchronized List<HandKeypointParcel> detect(Context context, HandKeypointFrameParcel frame,
            HandKeypointOptionsParcel options) {
        // Returns early when the module is not available, before the initializer or the delegate
        // is touched.
        if (!isApkAvailable(context)) {
            SmartLog.e("HandKeypoint_remoteOnDeviceHandKeypoint",
                    "detectFromRemote|APK is not available, return!");
            return new ArrayList<>();
        }
        //If remote detector is not initialized, initialize first.
        if (!initialized) {
            // Initializes with the same options that are used for detection. A code of 0 or more
            // means success.
            int isEnd = initialize(options);
            if (isEnd >= 0) {
                initialized = true;
            }
        }
        // This check catches a failed initialization. Each later detect call tries initialize
        // again until it succeeds.
        if (!initialized) {
            SmartLog.e("HandKeypoint_remoteOnDeviceHandKeypoint",
                    "detectFromRemote|is not initialed, return!");
            return new ArrayList<>();
        }
        // Fetches the delegate again on each call. It is null when the module is not loaded.
        IInterface delegate = RemoteHandKeypointInitializer.getInstance().getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e("HandKeypoint_remoteOnDeviceHandKeypoint",
                    "detectFromRemote|delegate is null, return!");
            return new ArrayList<>();
        }
        try {
            // A delegate of any other type falls through to the empty list.
            if (delegate instanceof IRemoteHKPDelegate) {
                IRemoteHKPDelegate iRemoteHKPDelegate = (IRemoteHKPDelegate) delegate;
                return iRemoteHKPDelegate.detect(frame, options);
            }
        } catch (Exception e) {
            SmartLog.e("HandKeypoint_remoteOnDeviceHandKeypoint",
                    "detectFromRemote|has exception: " + e);
        }
        return new ArrayList<>();
    }

    /**
     * Initialize AI algorithm
     *
     * @param modelConfig HandKeypointOptionsParcel
     * @return int - non-negative: success, -1: failure
     */
    public synchronized int initialize(HandKeypointOptionsParcel modelConfig) {
        // Returns 0 once initialized, so repeated calls from create and detect do not contact the
        // delegate again.
        if (initialized) {
            return 0;
        }
        SmartLog.i("HandKeypoint_remoteOnDeviceHandKeypoint",
                "initialize|[3.3.0.300]");
        IInitializer initializer = RemoteHandKeypointInitializer.getInstance();
        IInterface delegate = initializer.getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e("HandKeypoint_remoteOnDeviceHandKeypoint",
                    "initialize|delegate is null!");
            return -1;
        }
        try {
            // Wraps the module's context so the delegate can receive it.
            IObjectWrapper objectWrapper = ObjectWrapper.wrap(initializer.getDynamicContext());
            // The code stays -1 when the delegate is not an IRemoteHKPDelegate, so that case
            // counts as failure.
            int errorCode = -1;
            if (delegate instanceof IRemoteHKPDelegate) {
                IRemoteHKPDelegate iRemoteHKPDelegate = (IRemoteHKPDelegate) delegate;
                errorCode = iRemoteHKPDelegate.initialize(objectWrapper, modelConfig);
            }
            if (errorCode >= 0) {
                initialized = true;
                SmartLog.i("HandKeypoint_remoteOnDeviceHandKeypoint",
                        "initialize|success!");
            } else {
                SmartLog.e("HandKeypoint_remoteOnDeviceHandKeypoint",
                        "initialize|failure " + errorCode);
                // Every negative code is reported as -1. A non-negative code is returned
                // unchanged.
                return -1;
            }
            return errorCode;
        } catch (Exception e) {
            SmartLog.e("HandKeypoint_remoteOnDeviceHandKeypoint",
                    "initialize|has exception: " + e);
            return -1;
        }
    }

    /**
     * Release the detector
     *
     * @param context context
     */
    public synchronized void release(Context context) {
        SmartLog.i("HandKeypoint_remoteOnDeviceHandKeypoint", "release|Enter!");
        // Calls destroy only when initialized, then clears the flag so the next detect initializes
        // again.
        if (initialized) {
            destroy();
            initialized = false;
        }
        // Releases the adapter manager and the initializer even when the detector was never
        // initialized.
        AvailableAdapterManager.getInstance().release(context);
        RemoteHandKeypointInitializer.getInstance().release();
    }

    /**
     * Prepare remote hand key point process
     *
     * @param context context
     */
    public synchronized void prepare(Context context) {
        // Loads the module with the context before asking whether a download is needed.
        RemoteHandKeypointInitializer.getInstance()
                .initial(context);
        triggerDownload(context);
    }

    /**
     * Destroy remote hand key point detector.
     */
    public synchronized void destroy() {
        // Does not change the initialized flag. The caller must reset it, as release does.
        SmartLog
                .i("HandKeypoint_remoteOnDeviceHandKeypoint", "destroy|Enter!");
        IInterface delegate = RemoteHandKeypointInitializer.getInstance().getDynamicDelegate();
        if (delegate == null) {
            SmartLog
                    .e("HandKeypoint_remoteOnDeviceHandKeypoint", "destroy|delegate is null, return!");
            return;
        }
        try {
            if (delegate instanceof IRemoteHKPDelegate) {
                IRemoteHKPDelegate iRemoteHKPDelegate = (IRemoteHKPDelegate) delegate;
                iRemoteHKPDelegate.destroy();
            }
        } catch (Exception e) {
            SmartLog
                    .e("HandKeypoint_remoteOnDeviceHandKeypoint", "destroy|has exception: " + e);
        }
    }

    /**
     * The adapter manager checks whether the module that the initializer describes can be used.
     */
    public boolean isApkAvailable(Context context) {
        return AvailableAdapterManager.getInstance().isAvailable(context, RemoteHandKeypointInitializer.getInstance());
    }

    /**
     * The adapter manager decides whether a download is requested.
     */
    private void triggerDownload(Context context) {
        AvailableAdapterManager.getInstance()
                .notifyDownloadIfNeeded(context, RemoteHandKeypointInitializer.getInstance());
    }
}
