// Stand-in for the Google Mobile Ads native ad binder interface (com.google.android.gms.internal.ads.om).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.client.VideoController;

public interface om {
    VideoController OooO0Oo() throws RemoteException;
}
