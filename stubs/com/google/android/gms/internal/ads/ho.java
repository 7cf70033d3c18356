// Stand-in for the Google Mobile Ads click-URL callback binder interface (com.google.android.gms.internal.ads.ho).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ho extends IInterface {
    /** The final click URLs. */
    void o000o0oo(List urls) throws RemoteException;

    /** Reporting the click failed. */
    void Oooo0O0(String message) throws RemoteException;
}
