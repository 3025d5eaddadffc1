/*
 * Defines the Binder interface for a remote gesture detector with three calls: initialize with a
 * wrapper and options, detect on one frame, and destroy. Proxy marshals each call into a Parcel
 * and sends it with a fixed transaction code. Stub.onTransact reads the same fields in the same
 * order, invokes the local implementation and writes the result back. A nullable parcelable
 * argument is sent as an int flag, either 1 followed by the object's fields or 0 alone. When a
 * transaction is not handled, Proxy falls back to a static default implementation if one was set.
 */
package com.huawei.hms.mlkit.gesture.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;

import java.util.List;

public interface IRemoteGestureDelegate extends IInterface {

    abstract class Stub extends Binder implements IRemoteGestureDelegate {
        private static final String DESCRIPTOR = "com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate";
        /**
         * Proxy and onTransact must use matching codes: 1 for initialize, 2 for detect and 3 for
         * destroy.
         */
        static final int TRANSACTION_destroy = 3;
        static final int TRANSACTION_detect = 2;
        static final int TRANSACTION_initialize = 1;

        public Stub() {
            this.attachInterface(this, "com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate");
        }

        public static IRemoteGestureDelegate asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface("com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate");
                // Returns the local object for a binder in the same process, and otherwise a Proxy
                // that forwards calls over Binder.
                return iInterface != null && iInterface instanceof IRemoteGestureDelegate ? (IRemoteGestureDelegate)iInterface : new Proxy(iBinder);
            }
        }

        public static IRemoteGestureDelegate getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IRemoteGestureDelegate detector) {
            // Only the first non-null implementation is kept. Any later call returns false.
            if (Proxy.sDefaultImpl == null && detector != null) {
                Proxy.sDefaultImpl = detector;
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
            GestureFrameParcel frame;
            if (code != TRANSACTION_initialize) {
                if (code != TRANSACTION_detect) {
                    if (code != TRANSACTION_destroy) {
                        // INTERFACE_TRANSACTION lets a caller query the descriptor. Any other
                        // unknown code goes to Binder's default handling.
                        if (code != INTERFACE_TRANSACTION) {
                            return super.onTransact(code, data, reply, flags);
                        } else {
                            reply.writeString("com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate");
                            return true;
                        }
                    } else {
                        data.enforceInterface("com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate");
                        // The reply carries the exception header and then the int result, matching
                        // readException and readInt in Proxy.destroy.
                        int destroyResult = this.destroy();
                        reply.writeNoException();
                        reply.writeInt(destroyResult);
                        return true;
                    }
                } else {
                    data.enforceInterface("com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate");
                    // A flag of 0 means the caller passed a null frame. Any non-zero value means
                    // the frame's fields follow.
                    if (data.readInt() != 0) {
                        frame = GestureFrameParcel.CREATOR.createFromParcel(data);
                    } else {
                        frame = null;
                    }

                    GestureOptionsParcel options;
                    // The options come after the frame in the data, so this read only works once
                    // the frame has been fully consumed.
                    if (data.readInt() != 0) {
                        options = GestureOptionsParcel.CREATOR.createFromParcel(data);
                    } else {
                        options = null;
                    }

                    List results = this.detect(frame, options);
                    reply.writeNoException();
                    // A null list is written as length -1 and comes back from createTypedArrayList
                    // as null. Callers of detect therefore see either null or a list, possibly
                    // empty.
                    reply.writeTypedList(results);
                    return true;
                }
            } else {
                data.enforceInterface("com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate");
                // The wrapper comes first as a strong binder, ahead of the options flag, in the
                // same order that Proxy.initialize writes them.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                GestureOptionsParcel options;
                if (data.readInt() != 0) {
                    options = GestureOptionsParcel.CREATOR.createFromParcel(data);
                } else {
                    options = null;
                }

                int initResult = this.initialize(wrapper, options);
                reply.writeNoException();
                reply.writeInt(initResult);
                return true;
            }
        }

        public static class Proxy implements IRemoteGestureDelegate {
            /**
             * Static, so one instance is shared by every Proxy of this interface. It is set
             * through Stub.setDefaultImpl.
             */
            public static IRemoteGestureDelegate sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public int destroy() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate");
                    boolean transacted = this.mRemote.transact(TRANSACTION_destroy, data, reply, 0);
                    // Falls back to the default implementation only when transact reports the code
                    // as unhandled. Otherwise the remote result is read.
                    if (!transacted) {
                        if (getDefaultImpl() != null) {
                            int result = getDefaultImpl().destroy();
                            return result;
                        }
                    }

                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<GestureParcel> detect(GestureFrameParcel GestureFrameParcel, GestureOptionsParcel GestureOptionsParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate");
                    // Each nullable argument is preceded by a presence flag, which onTransact
                    // checks before calling the CREATOR.
                    if (GestureFrameParcel != null) {
                        data.writeInt(1);
                        GestureFrameParcel.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (GestureOptionsParcel != null) {
                        data.writeInt(1);
                        GestureOptionsParcel.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    boolean transacted = this.mRemote.transact(TRANSACTION_detect, data, reply, 0);
                    if (!transacted) {
                        if (getDefaultImpl() != null) {
                            List result = getDefaultImpl().detect(GestureFrameParcel, GestureOptionsParcel);
                            return result;
                        }
                    }

                    reply.readException();
                    // Rebuilds each result through GestureParcel.CREATOR, which reads the fields
                    // by their ids.
                    return reply.createTypedArrayList(GestureParcel.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate";
            }

            public int initialize(IObjectWrapper iObjectWrapper, GestureOptionsParcel GestureOptionsParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate");
                    // A null wrapper is sent as a null binder.
                    IBinder binder = null;
                    if (iObjectWrapper != null) {
                        binder = iObjectWrapper.asBinder();
                    }

                    data.writeStrongBinder(binder);
                    if (GestureOptionsParcel != null) {
                        data.writeInt(1);
                        GestureOptionsParcel.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // With flags 0 this is a blocking call that waits for the reply.
                    boolean transacted = this.mRemote.transact(TRANSACTION_initialize, data, reply, 0);
                    if (!transacted) {
                        if (getDefaultImpl() != null) {
                            int result = getDefaultImpl().initialize(iObjectWrapper, GestureOptionsParcel);
                            return result;
                        }
                    }

                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    // The parcels are recycled on every path, including the early return through
                    // the default implementation and any thrown exception.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Returns 0 or null from every call, has no binder and performs no detection.
     */
    class Default implements IRemoteGestureDelegate {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int destroy() throws RemoteException {
            return 0;
        }

        @Override
        public List<GestureParcel> detect(GestureFrameParcel GestureFrameParcel, GestureOptionsParcel mlHandKeyPointDetectionParcel) throws RemoteException {
            return null;
        }

        @Override
        public int initialize(IObjectWrapper iObjectWrapper, GestureOptionsParcel GestureOptionsParcel) throws RemoteException {
            return 0;
        }
    }

    /**
     * Returns the detected gestures for one frame. Over Binder the list may arrive as null.
     */
    List<GestureParcel> detect(GestureFrameParcel GestureFrameParcel, GestureOptionsParcel GestureOptionsParcel) throws RemoteException;

    int destroy() throws RemoteException;

    int initialize(IObjectWrapper iObjectWrapper, GestureOptionsParcel GestureOptionsParcel) throws RemoteException;
}
