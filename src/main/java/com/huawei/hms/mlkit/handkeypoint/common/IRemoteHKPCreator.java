/*
 * Defines the Binder interface that hands out a new remote hand keypoint delegate. It has a Stub
 * for the serving side, a Proxy for the calling side and a Default that returns null. A caller
 * turns an IBinder into this interface through Stub.asInterface and then calls
 * newRemoteHandKeypointDelegate. The Proxy sends transaction 1; the Stub's onTransact runs the
 * implementation and writes the delegate's binder into the reply, which the Proxy wraps back into
 * an IRemoteHKPDelegate. When the transaction is not handled, a process-wide default held in
 * Proxy.sDefaultImpl is used instead.
 */
package com.huawei.hms.mlkit.handkeypoint.common;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * remote API
 */
public interface IRemoteHKPCreator extends android.os.IInterface {
    /**
     * Creates a new remote hand keypoint delegate.
     *
     * @return the new IRemoteHKPDelegate
     * @throws RemoteException if an error occurs
     */
    IRemoteHKPDelegate newRemoteHandKeypointDelegate() throws android.os.RemoteException;


    abstract class Stub extends android.os.Binder implements IRemoteHKPCreator {

        private static final String DESCRIPTOR = "com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPCreator";
        static final int TRANSACTION_newRemoteHandKeypointDelegate = 1;

    public Stub() {
                // This string must equal DESCRIPTOR, because asInterface looks the local interface
                // up by DESCRIPTOR.
                attachInterface(this, "com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPCreator");
            }

        /**
         * Cast an IBinder object into an IRemoteHKPCreator interface,
         * generating a proxy if needed.
         *
         * @param iBinder
         */
            public static IRemoteHKPCreator asInterface(android.os.IBinder iBinder) {
                if (iBinder == null) {
                    return null;
                } else {
                    // In the serving process queryLocalInterface finds the Stub itself, so calls
                    // skip the Parcel round trip; anywhere else a Proxy is built over the binder.
                    android.os.IInterface iinterface = iBinder.queryLocalInterface(DESCRIPTOR);
                    if (iinterface != null && iinterface instanceof IRemoteHKPCreator) {
                        return (IRemoteHKPCreator) iinterface;
                    } else {
                        return new com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPCreator.Stub.Proxy(iBinder);
                    }
                }
            }

        public static boolean setDefaultImpl(IRemoteHKPCreator impl) {
            // Only the first non-null implementation is kept; later calls return false and leave
            // it unchanged.
            if (com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPCreator.Stub.Proxy.sDefaultImpl == null && impl != null) {
                com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPCreator.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
                return false;
            }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j) throws android.os.RemoteException
        {
            switch (i) {
                default:
                    return super.onTransact(i, parcel, parcel1, j);

                // This code breaks out of the switch so that the shared tail below writes
                // DESCRIPTOR into the reply.
                case 1598968902:
                    break;

                case 1:
                    parcel.enforceInterface(DESCRIPTOR);
                    IRemoteHKPDelegate newRemoteHandKeypointDelegate = newRemoteHandKeypointDelegate();
                    parcel1.writeNoException();
                    // A null delegate is sent as a null binder, which the Proxy's asInterface
                    // turns back into null.
                    android.os.IBinder iBinder = null;
                    if (newRemoteHandKeypointDelegate != null)
                    {
                        iBinder = newRemoteHandKeypointDelegate.asBinder();
                    }
                    parcel1.writeStrongBinder(iBinder);
                    return true;
            }

            parcel1.writeString(DESCRIPTOR);
            return true;
        }

        public static IRemoteHKPCreator getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public android.os.IBinder asBinder() {
            return ((android.os.IBinder) (this));
        }

        public static class Proxy implements IRemoteHKPCreator
            {
            public static IRemoteHKPCreator sDefaultImpl;
            private android.os.IBinder mRemote;
            public Proxy(android.os.IBinder iBinder) {
                mRemote = iBinder;
            }

            /**
             * Creates a new remote hand keypoint delegate.
             *
             * @return the new IRemoteHKPDelegate
             * @throws RemoteException if an error occurs
             */
            @Override
            public IRemoteHKPDelegate newRemoteHandKeypointDelegate() throws android.os.RemoteException {
                android.os.Parcel parcel = android.os.Parcel.obtain();
                android.os.Parcel parcel1 = android.os.Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    android.os.IBinder iBinder = mRemote;
                    boolean subFlag = false;
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a default is set, is the call routed to sDefaultImpl.
                    subFlag = iBinder.transact(1, parcel, parcel1, 0);
                    if (!subFlag && IRemoteHKPCreator.Stub.getDefaultImpl() != null) {
                        return IRemoteHKPCreator.Stub.getDefaultImpl().newRemoteHandKeypointDelegate();
                    }
                    parcel1.readException();
                    return com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate.Stub.asInterface(parcel1.readStrongBinder());
                } finally {
                    // Both Parcels go back to the pool here, also when the default branch returns
                    // early or readException throws.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

        }
        }
        /**
         * Returns null from every method.
         */
        class Default implements IRemoteHKPCreator {

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public IRemoteHKPDelegate newRemoteHandKeypointDelegate() throws android.os.RemoteException {
            return null;
        }

        }
}
