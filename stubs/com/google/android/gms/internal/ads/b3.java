// Stand-in for a Google Mobile Ads main-thread task (com.google.android.gms.internal.ads.b3).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class b3 {
    public static final Handler OooOooO = new Handler(Looper.getMainLooper());

    /** The task's work, run on the main thread. */
    public abstract void OooO0Oo();
}
