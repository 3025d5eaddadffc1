/*
 * Sets up the shared dynamic-loading base class for the hand keypoint module: the creator class
 * name, the module name, the minimum version, and the conversion of the base class's binder into a
 * hand keypoint delegate. It follows the same pattern as GestureRemoteInitializer, with one
 * instance built on first use through a holder class, and release only logs.
 */
package com.huawei.hms.mlsdk.gesture;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class RemoteHandKeypointInitializer extends AbstractInitializer {
    public static RemoteHandKeypointInitializer getInstance() {
        return HandKeypointInitializerHolder.instance;
    }

    private RemoteHandKeypointInitializer() {    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.handkeypoint.HandKeypointCreator";
    }

    /**
     * Wraps the binder as an IRemoteHKPCreator proxy and requests a new delegate; a remote failure
     * propagates as the declared exception.
     */
    @Override
    public IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception {
        SmartLog.i("HandKeypoint_RemoteHandKeypointInitializer", "generateDynamicDelegateBridge|Enter!");
        return IRemoteHKPCreator.Stub.asInterface(binder).newRemoteHandKeypointDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    public void release() {
        SmartLog.i("HandKeypoint_RemoteHandKeypointInitializer", "release|Enter!");
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_handkeypoint";
    }

    public static final class HandKeypointInitializerHolder {
        static final RemoteHandKeypointInitializer instance = new RemoteHandKeypointInitializer();
    }
}
