/*
 * Process-wide singleton that takes the remote gesture delegate from GestureRemoteInitializer
 * through preload, initialize, detect, destroy and release. A single initialized flag records
 * whether the delegate's initialize returned 0. Every method that reads or changes that flag is
 * synchronized on the instance, so calls from several analyzers run one at a time. Detection
 * initializes on demand, and the failure paths return an empty list or -1 instead of throwing.
 */
package com.huawei.hms.mlsdk.gesture;

import android.content.Context;
import android.os.IInterface;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.gesture.common.GestureFrameParcel;
import com.huawei.hms.mlkit.gesture.common.GestureOptionsParcel;
import com.huawei.hms.mlkit.gesture.common.GestureParcel;
import com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate;
import com.huawei.hms.mlsdk.dynamic.IInitializer;
import com.huawei.hms.mlsdk.internal.client.adapter.AvailableAdapterManager;

import java.util.ArrayList;
import java.util.List;

public class RemoteGestureDetector {
    /**
     * Becomes true only when initialize2 succeeds, and release2 clears it after calling destroy2.
     */
    private boolean initialized = false;

    public static RemoteGestureDetector getInstance() {
        return GestureDetectorHolder.instance;
    }

    private RemoteGestureDetector() {    }

    private void checkDownload(Context context) {
        AvailableAdapterManager.getInstance().notifyDownloadIfNeeded(context, GestureRemoteInitializer.getInstance());
    }

    /**
     * Starts the initializer's loading before asking the adapter manager whether a module download
     * is needed.
     */
    public synchronized void preload(Context context) {
        GestureRemoteInitializer.getInstance().initial(context);
        checkDownload(context);
    }

    public synchronized List<GestureParcel> detectFromRemote(
            Context context, GestureFrameParcel frameParcel, GestureOptionsParcel options) {
        SmartLog.d("Gesture_RemoteOnDeviceGesture", "detectFromRemote|Enter!");
        if (!isAvailable2(context)) {
            SmartLog.e("Gesture_RemoteOnDeviceGesture", "detectFromRemote|APK is not available, return!");
            return new ArrayList<GestureParcel>();
        }
        // Covers an initialization that failed in create: each frame retries until the delegate
        // accepts initialization.
        if (!initialized && initialize2(options) >= 0) {
            initialized = true;
        }

        if (!initialized) {
            SmartLog.e("Gesture_RemoteOnDeviceGesture", "detectFromRemote|is not initialed, return!");
            return new ArrayList<GestureParcel>();
        }
        IInterface delegate = GestureRemoteInitializer.getInstance().getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e("Gesture_RemoteOnDeviceGesture", "detectFromRemote|delegate is null, return!");
            return new ArrayList<GestureParcel>();
        }
        // A delegate of another type or a remote exception falls through to an empty list, so
        // callers see the same result as a frame with no gestures.
        try {
            if (delegate instanceof IRemoteGestureDelegate) {
                return ((IRemoteGestureDelegate)delegate).detect(frameParcel, options);
            }
        } catch (Exception e) {
            SmartLog.e("Gesture_RemoteOnDeviceGesture", "detectFromRemote|has exception: " + e);
        }
        return new ArrayList<GestureParcel>();
    }

    public synchronized void release2(Context context) {
        SmartLog.i("Gesture_RemoteOnDeviceGesture", "release|Enter!");
        // The delegate is destroyed while it can still be fetched, before the adapter manager and
        // initializer are released. Both releases run even when nothing was initialized.
        if (initialized) {
            destroy2();
            initialized = false;
        }
        AvailableAdapterManager.getInstance().release(context);
        GestureRemoteInitializer.getInstance().release();
    }

    /**
     * Returns 0 when already initialized or when the delegate's initialize returns 0, and -1
     * otherwise. For example, a delegate result of 2 is logged and turned into -1, and the flag
     * stays false, so the next detection retries.
     */
    public synchronized int initialize2(GestureOptionsParcel options) {
        if (initialized) {
            return 0;
        }

        SmartLog.i("Gesture_RemoteOnDeviceGesture", "initialize|[3.3.0.300]");
        IInitializer initializer = GestureRemoteInitializer.getInstance();
        IInterface delegate = initializer.getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e("Gesture_RemoteOnDeviceGesture", "initialize|delegate is null!");
            return -1;
        }
        try {
            int result = -1;
            // The loaded module's dynamic context is wrapped and handed to the delegate along with
            // the options.
            IObjectWrapper wrapper = ObjectWrapper.wrap(initializer.getDynamicContext());
            if (delegate instanceof IRemoteGestureDelegate) {
                result = ((IRemoteGestureDelegate)delegate).initialize(wrapper, options);
            }
            if (result == 0) {
                initialized = true;
                SmartLog.i("Gesture_RemoteOnDeviceGesture", "gestureInitialize|success!");
            } else {
                SmartLog.e("Gesture_RemoteOnDeviceGesture", "gestureInitialize|failure " + result);
                return -1;
            }
        } catch (Exception e) {
            SmartLog.e("Gesture_RemoteOnDeviceGesture", "gestureInitialize|has exception: " + e);
            return -1;
        }
        return 0;
    }

    /**
     * Does not clear initialized itself; release2 resets the flag after calling it.
     */
    public synchronized void destroy2() {
        SmartLog.i("Gesture_RemoteOnDeviceGesture", "destroy|Enter!");
        IInterface delegate = GestureRemoteInitializer.getInstance().getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e("Gesture_RemoteOnDeviceGesture", "destroy|delegate is null, return!");
            return;
        }
        try {
            if (delegate instanceof IRemoteGestureDelegate) {
                ((IRemoteGestureDelegate)delegate).destroy();
            }
        } catch (Exception e) {
            SmartLog.e("Gesture_RemoteOnDeviceGesture", "destroy|has exception: " + e);
        }
    }

    /**
     * Not synchronized, since it only queries the adapter manager and touches no field of this
     * class.
     */
    public boolean isAvailable2(Context context) {
        return AvailableAdapterManager.getInstance().isAvailable(context, GestureRemoteInitializer.getInstance());
    }

    public static final class GestureDetectorHolder {
        static final RemoteGestureDetector instance = new RemoteGestureDetector();
    }
}
