// Stand-in for Huawei ML Kit (com.huawei.hms.ml.common.face.IRemoteFaceCreator): the binder interface of the remote module's
// creator; the calling side only, since no module of it is bundled here.
package com.huawei.hms.ml.common.face;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteFaceCreator extends IInterface {
    IInterface newRemoteFaceDetectorDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteFaceCreator {
        static final String DESCRIPTOR = "com.huawei.hms.ml.common.face.IRemoteFaceCreator";

        public static IRemoteFaceCreator asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteFaceCreator) {
                return (IRemoteFaceCreator) local;
            }
            return new Proxy(binder);
        }

        static final class Proxy implements IRemoteFaceCreator {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IInterface newRemoteFaceDetectorDelegate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                    IBinder delegate = reply.readStrongBinder();
                    return delegate == null ? null : () -> delegate;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
