// Stand-in for the Google Mobile Ads binder proxy base (com.google.android.gms.internal.ads.p4):
// builds the request parcel and sends it to the remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class p4 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public p4(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel Oooo000() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data as transaction code and returns the reply; the caller recycles it. A failed call throws IllegalStateException. */
    public final Parcel OoooooO(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException("Remote call " + code + " failed", e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends data as transaction code, waiting for the call but reading no result. */
    public final void Ooooooo(Parcel data, int code) {
        OoooooO(data, code).recycle();
    }
}
