/*
 * Creates gesture delegates for remote callers; every request returns the same GestureImpl
 * singleton, so all callers share one native detector.
 */
package com.huawei.hms.mlkit.gesture;

import android.os.RemoteException;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlkit.gesture.common.IRemoteGestureCreator;
import com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate;

@KeepOriginal
public class GestureCreator extends IRemoteGestureCreator.Stub {
    @Override
    public IRemoteGestureDelegate newRemoteGestureDelegate() throws RemoteException {
        return GestureImpl.getInstance();
    }
}
