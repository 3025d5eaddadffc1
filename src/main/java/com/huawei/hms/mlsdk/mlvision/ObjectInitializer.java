/*
 * Describes the object module to its base initializer: a module name, a minimum version number and
 * a creator class name. It also turns the creator's binder into an object decoder delegate.
 */
package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.object.IRemoteObjectCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

/**
 * This class represents object initializer.
 *
 */
public class ObjectInitializer extends AbstractInitializer {

    /**
     * The argument is not used; the holder passes null.
     */
    public ObjectInitializer(ObjectInitializerArgs args) {
    }

    public static ObjectInitializer getInstance() {
        return ObjectInitializerHolder.instance;
    }

    public static final class ObjectInitializerHolder {
        static final ObjectInitializer instance = new ObjectInitializer(null);
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_object";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.object.Creator";
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder iBinder) throws Exception {
        // Asking the creator for a delegate is a call through the binder, so failures reach the
        // caller as exceptions.
        return IRemoteObjectCreator.Stub.asInterface(iBinder).newRemoteObjectDecoderDelegate();
    }

    @Override
    public void release() {
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }
}
