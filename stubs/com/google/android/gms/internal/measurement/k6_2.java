// Stand-in for the play-services binder proxy base (R8-renamed k6_2) that the tag manager IPC
// proxies extend; play-services-tagmanager is not served here.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class k6_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public k6_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel that starts with the interface token. */
    public final Parcel h() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request and returns the reply (the caller recycles it). */
    public final Parcel T(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            if (e instanceof RemoteException) {
                throw ((RemoteException) e).rethrowAsRuntimeException();
            }
            throw (RuntimeException) e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the request and only checks the reply for an exception. */
    public final void U(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
