/*
 * Defines the Binder interface for a remote hand keypoint detector with three calls, initialize,
 * detect and destroy, sent as transactions 1, 2 and 3. The Proxy writes an interface token and
 * each argument into a data Parcel. The Stub's onTransact reads them in the same order, calls the
 * implementation and writes the status or the result list into the reply. Each parcelable argument
 * is preceded by an int flag, 1 when present and 0 when null, so a null argument arrives as null.
 * If the remote side does not handle a transaction, the Proxy falls back to the default set
 * through setDefaultImpl.
 */
package com.huawei.hms.mlkit.handkeypoint.common;

import android.os.IBinder;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;

import java.util.List;

/**
 * remote API interface
 */
public interface IRemoteHKPDelegate extends android.os.IInterface {

    /**
     * Init detector.
     *
     * @param objectWrapper The wrapped object passed to the remote detector.
     * @param options   parameters for hand keypoint detection
     * @return the remote status code
     * @throws android.os.RemoteException - if an error occurs
     */
    int initialize(IObjectWrapper objectWrapper, HandKeypointOptionsParcel options) throws android.os.RemoteException;

    /**
     * Hand keypoint detection API. Use camera frame data to calculate hand keypoint data
     *
     * @param imageData frame to detect
     * @param options   parameters for hand keypoint detection
     * @return the detected hand keypoints
     * @throws android.os.RemoteException - if an error occurs
     */
    List<HandKeypointParcel> detect(HandKeypointFrameParcel imageData, HandKeypointOptionsParcel options) throws RemoteException;

    /**
     * Destroys the detector.
     *
     * @return the remote status code
     * @throws android.os.RemoteException - if an error occurs
     */
    int destroy() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IRemoteHKPDelegate {

        private static final String DESCRIPTOR = "com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate";
        /**
         * These codes must match the numbers hard-coded in onTransact and in the Proxy's transact
         * calls, since neither refers to these constants.
         */
        static final int TRANSACTION_initialize = 1;
        static final int TRANSACTION_detect = 2;
        static final int TRANSACTION_destroy = 3;

        public Stub() {
            // This literal and the ones in asInterface, onTransact and the Proxy repeat
            // DESCRIPTOR, so a change to the descriptor must be made in all of them.
            attachInterface(this, "com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate");
        }

        /**
         * Cast an IBinder object into an IRemoteHKPDelegate interface,
         * generating a proxy if needed.
         *
         * @param iBinder
         */
        public static IRemoteHKPDelegate asInterface(android.os.IBinder iBinder)
        {
            if(iBinder == null)
            {
                return null;
            }
            // Callers in the same process get the Stub itself back; callers in other processes get
            // a Proxy.
            android.os.IInterface iinterface = iBinder.queryLocalInterface("com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate");
            if(iinterface != null && iinterface instanceof IRemoteHKPDelegate)
            {
                return (IRemoteHKPDelegate)iinterface;
            } else
            {
                return new com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate.Stub.Proxy(iBinder);
            }
        }

        /**
         * Keeps only the first non-null implementation and returns false otherwise.
         */
        public static boolean setDefaultImpl(IRemoteHKPDelegate impl) {
            if ((Proxy.sDefaultImpl == null) && (impl != null)) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);

                // Replies with the descriptor string for this code and returns without calling the
                // implementation.
                case 1598968902:
                    reply.writeString("com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate");
                    return true;

                case 1:
                    data.enforceInterface("com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate");
                    // The wrapper binder is read before the options flag, matching the write order
                    // in Proxy.initialize; a zero flag gives the implementation null options.
                    int status = initialize(IObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                            (data.readInt() != 0) ? HandKeypointOptionsParcel.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;

                case 2:
                    data.enforceInterface("com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate");
                    // The frame is read first and then the options, each behind its presence flag,
                    // in the order Proxy.detect wrote them; reading them in another order would
                    // misparse the Parcel.
                    List<HandKeypointParcel> hks = detect((data.readInt() != 0) ? HandKeypointFrameParcel.CREATOR.createFromParcel(data) : null,
                            (data.readInt() != 0) ? HandKeypointOptionsParcel.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    // Proxy.detect reads this list back with createTypedArrayList and
                    // HandKeypointParcel.CREATOR, so the element type on both sides must match.
                    reply.writeTypedList(hks);
                    return true;

                case 3:
                    data.enforceInterface("com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate");
                    // destroy takes no arguments; only the token is checked before it is called.
                    int destroyStatus = destroy();
                    reply.writeNoException();
                    reply.writeInt(destroyStatus);
                    return true;
            }
        }

        public static IRemoteHKPDelegate getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IRemoteHKPDelegate
        {
        public static IRemoteHKPDelegate sDefaultImpl;
        private android.os.IBinder mRemote;
        public Proxy(IBinder iBinder) {
            mRemote = iBinder;
        }

            @Override
            public int initialize(IObjectWrapper objectWrapper, HandKeypointOptionsParcel options) throws android.os.RemoteException {
                android.os.Parcel parcel = android.os.Parcel.obtain();
                android.os.Parcel parcel1 = android.os.Parcel.obtain();
                int status;
                try {
                    parcel.writeInterfaceToken("com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate");
                    android.os.IBinder iBinder = null;
                    // A null wrapper is sent as a null binder, which the Stub passes on through
                    // IObjectWrapper.Stub.asInterface.
                    if(objectWrapper != null)
                        iBinder = objectWrapper.asBinder();

                    parcel.writeStrongBinder(iBinder);

                    // Flag 1 tells onTransact that the options fields follow; flag 0 makes the
                    // remote side receive null.
                    if(options != null) {
                        parcel.writeInt(1);
                        options.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    boolean subFlag = false;
                    // If the remote side does not handle code 1 and a default implementation is
                    // set, the call is repeated on that default with the same arguments, and its
                    // result is returned instead.
                    subFlag = mRemote.transact(1, parcel, parcel1, 0);
                    if(!subFlag && IRemoteHKPDelegate.Stub.getDefaultImpl() != null)
                    {
                        return IRemoteHKPDelegate.Stub.getDefaultImpl().initialize(objectWrapper, options);
                    }
                    // readException rethrows any exception the remote side recorded in the reply,
                    // before the status int is read.
                    parcel1.readException();
                    status = parcel1.readInt();
                }finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return status;

            }


            @Override
            public List<HandKeypointParcel> detect(HandKeypointFrameParcel imageData, HandKeypointOptionsParcel options) throws android.os.RemoteException {
                android.os.Parcel parcel = android.os.Parcel.obtain();
                android.os.Parcel parcel1 = android.os.Parcel.obtain();
                List<HandKeypointParcel> handKeypointData;
                try {
                    parcel.writeInterfaceToken("com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate");
                    if(imageData != null) {
                        parcel.writeInt(1);
                        imageData.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    if(options != null) {
                        parcel.writeInt(1);
                        options.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    boolean subFlag = false;
                    subFlag = mRemote.transact(2, parcel, parcel1, 0);
                    if(!subFlag && IRemoteHKPDelegate.Stub.getDefaultImpl() != null)
                    {
                        return IRemoteHKPDelegate.Stub.getDefaultImpl().detect(imageData, options);
                    }
                    parcel1.readException();
                    // For example, if the remote side returned two hands, this rebuilds a list of
                    // two HandKeypointParcel objects, each reading its joints, rect and rectScore
                    // by ids 2 to 4.
                    handKeypointData = parcel1.createTypedArrayList(HandKeypointParcel.CREATOR);
                }finally {
                    // Recycling here returns both Parcels even when the default branch returns
                    // early or a RemoteException is thrown.
                    parcel1.recycle();
                    parcel.recycle();
                }
                return handKeypointData;            }

            @Override
            public int destroy() throws android.os.RemoteException {
                android.os.Parcel parcel = android.os.Parcel.obtain();
                android.os.Parcel parcel1 = android.os.Parcel.obtain();
                int status;
                try {
                    parcel.writeInterfaceToken("com.huawei.hms.mlkit.handkeypoint.common.IRemoteHKPDelegate");
                    boolean subFlag = false;
                    subFlag = mRemote.transact(3, parcel, parcel1, 0);
                    if (!subFlag && IRemoteHKPDelegate.Stub.getDefaultImpl() != null) {
                        return IRemoteHKPDelegate.Stub.getDefaultImpl().destroy();
                    }
                    parcel1.readException();
                    status = parcel1.readInt();
                }finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return status;            }

            @Override
            public IBinder asBinder() {
            return mRemote;
            }

            public String getInterfaceDescriptor() {
            return DESCRIPTOR;
            }

          }
        }
        /**
         * Returns 0 from initialize and destroy and null from detect and asBinder, without doing
         * any work.
         */
        class Default implements IRemoteHKPDelegate {

        @Override
        public int initialize(IObjectWrapper objectWrapper, HandKeypointOptionsParcel options) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public List<HandKeypointParcel> detect(HandKeypointFrameParcel imageData, HandKeypointOptionsParcel options) throws android.os.RemoteException {
            return null;
        }

        @Override
        public int destroy() throws android.os.RemoteException {
            return 0;
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
        }
}
