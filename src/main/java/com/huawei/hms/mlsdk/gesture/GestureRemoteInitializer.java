/*
 * Supplies the gesture module's settings to the shared dynamic-loading base class: the creator
 * class name, the module name and the minimum version, plus how to turn the binder the base class
 * obtains into a gesture delegate. One instance, built on first use through a holder class, is
 * shared, and RemoteGestureDetector reads its delegate and dynamic context.
 */
package com.huawei.hms.mlsdk.gesture;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.gesture.common.IRemoteGestureCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class GestureRemoteInitializer extends AbstractInitializer {
    public static GestureRemoteInitializer getInstance() {
        return GestureInitializerHolder.instance;
    }

    private GestureRemoteInitializer() {    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.gesture.GestureCreator";
    }

    /**
     * Wraps the binder as an IRemoteGestureCreator proxy and asks it for a new delegate; a failing
     * remote call propagates as the declared exception.
     */
    @Override
    public IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception {
        SmartLog.i("Gesture_RemoteGestureInitializer", "gestureGenerateDynamicDelegateBridge|Enter!");
        return IRemoteGestureCreator.Stub.asInterface(binder).newRemoteGestureDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        SmartLog.i("Gesture_RemoteGestureInitializer", "gestureGetDynamicDelegate|Enter!");
        return super.getDynamicDelegate();
    }

    @Override
    public void release() {
        SmartLog.i("Gesture_RemoteGestureInitializer", "gestureRelease|Enter!");
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_gesture";
    }

    public static final class GestureInitializerHolder {
        static final GestureRemoteInitializer instance = new GestureRemoteInitializer();
    }
}
