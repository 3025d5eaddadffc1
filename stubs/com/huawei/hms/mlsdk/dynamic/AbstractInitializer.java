// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.dynamic.AbstractInitializer): the real one loads an ML module
// through HMS Core, which is not here, so no module, delegate or module context is ever available and the
// callers take their "not available" path.
package com.huawei.hms.mlsdk.dynamic;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AbstractInitializer implements IInitializer {

    public abstract String getModuleName();

    public abstract int getMinApkVersion();

    public abstract String getCreatorClass();

    public abstract IInterface generateDynamicDelegateBridge(IBinder binder) throws Exception;

    public abstract void release();

    public void initial(Context context) {
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return null;
    }

    @Override
    public Context getDynamicContext() {
        return null;
    }
}
