// Stand-in for the Google Mobile Ads ad listener binder interface (com.google.android.gms.internal.ads.cr).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface cr extends IInterface {
    /** The ad failed to load with errorCode. */
    void OooOooO(int errorCode) throws RemoteException;
}
