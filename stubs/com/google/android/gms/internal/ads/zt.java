// Stand-in for the Google Mobile Ads main-thread poster (com.google.android.gms.internal.ads.zt).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class zt {
    public static final Handler OooO0O0 = new Handler(Looper.getMainLooper());
}
