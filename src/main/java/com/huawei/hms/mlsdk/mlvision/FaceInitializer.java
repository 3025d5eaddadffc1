/*
 * Describes the face module to its base initializer: a module name, a minimum version number and a
 * creator class name. It also turns the creator's binder into a face detector delegate.
 */
package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.face.IRemoteFaceCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

/**
 * Face initializer.
 *
 */
public class FaceInitializer extends AbstractInitializer {

    /**
     * The argument is not used; the holder passes null.
     */
    public FaceInitializer(FaceInitializerArgs args) {
    }

    public static FaceInitializer getInstance() {
        return FaceInitializerHolder.instance;
    }

    public static final class FaceInitializerHolder {
        /**
         * Built on the first getInstance call, when the JVM initializes this holder class.
         */
        static final FaceInitializer instance = new FaceInitializer(null);
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_face";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.face.FaceCreator";
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder iBinder) throws Exception {
        // Wraps the binder as the creator interface and asks that creator for a new detector
        // delegate.
        return IRemoteFaceCreator.Stub.asInterface(iBinder).newRemoteFaceDetectorDelegate();
    }

    @Override
    public void release() {
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }
}
