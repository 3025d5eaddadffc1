/*
 * Defines a Binder interface with a single call that asks a remote service for a new
 * IRemoteGestureDelegate. Stub is the receiving side: onTransact unpacks transaction code 1, calls
 * newRemoteGestureDelegate and writes the returned delegate's binder into the reply. Proxy is the
 * calling side: it writes the interface token, sends the transaction and turns the returned binder
 * back into a delegate through IRemoteGestureDelegate.Stub.asInterface. A static default
 * implementation, held in Proxy, answers in place of the remote side when a transaction is not
 * handled.
 */
package com.huawei.hms.mlkit.gesture.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteGestureCreator extends IInterface {
    IRemoteGestureDelegate newRemoteGestureDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteGestureCreator {
        private static final String DESCRIPTOR = "com.huawei.hms.mlkit.gesture.common.IRemoteGestureCreator";
        /**
         * Proxy and onTransact must agree on this code.
         */
        static final int TRANSACTION_newRemoteGestureDelegate = 1;

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface can return it directly within the same process.
            this.attachInterface(this, "com.huawei.hms.mlkit.gesture.common.IRemoteGestureCreator");
        }

        public static IRemoteGestureCreator asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface("com.huawei.hms.mlkit.gesture.common.IRemoteGestureCreator");
                // Callers in the same process get the local object and skip parceling. Any other
                // binder is wrapped in a new Proxy.
                return iInterface != null && iInterface instanceof IRemoteGestureCreator ? (IRemoteGestureCreator)iInterface : new Proxy(iBinder);
            }
        }

        public static IRemoteGestureCreator getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IRemoteGestureCreator creator) {
            // Only the first non-null implementation is kept. Later calls return false and leave
            // it unchanged.
            if (Proxy.sDefaultImpl == null && creator != null) {
                Proxy.sDefaultImpl = creator;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_newRemoteGestureDelegate) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("com.huawei.hms.mlkit.gesture.common.IRemoteGestureCreator");
                    return true;
                }
            } else {
                // Rejects data whose interface token does not match this descriptor.
                data.enforceInterface("com.huawei.hms.mlkit.gesture.common.IRemoteGestureCreator");
                IRemoteGestureDelegate detector = this.newRemoteGestureDelegate();
                reply.writeNoException();
                // A null delegate is sent as a null binder, which asInterface on the calling side
                // turns back into null.
                reply.writeStrongBinder(detector != null ? detector.asBinder() : null);
                return true;
            }
        }

        public static class Proxy implements IRemoteGestureCreator {
            public static IRemoteGestureCreator sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.mlkit.gesture.common.IRemoteGestureCreator";
            }

            @Override
            public IRemoteGestureDelegate newRemoteGestureDelegate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                IRemoteGestureDelegate remoteGestureDetector;
                try {
                    data.writeInterfaceToken("com.huawei.hms.mlkit.gesture.common.IRemoteGestureCreator");
                    boolean transact = this.mRemote.transact(TRANSACTION_newRemoteGestureDelegate, data, reply, 0);
                    // transact returns false when the remote side did not handle the code. In that
                    // case the default implementation, if one is set, answers instead.
                    if (!transact && Stub.getDefaultImpl() != null) {
                        IRemoteGestureDelegate creator = Stub.getDefaultImpl().newRemoteGestureDelegate();
                        return creator;
                    } else {
                        // Rethrows any exception that the remote side recorded, before the binder
                        // is read.
                        reply.readException();
                        remoteGestureDetector = IRemoteGestureDelegate.Stub.asInterface(reply.readStrongBinder());
                    }
                } finally {
                    // Both parcels are recycled even when the call throws.
                    reply.recycle();
                    data.recycle();
                }

                return remoteGestureDetector;
            }
        }
    }

    /**
     * Answers every call with null and has no binder.
     */
    class Default implements IRemoteGestureCreator {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public IRemoteGestureDelegate newRemoteGestureDelegate() throws RemoteException {
            return null;
        }
    }
}
