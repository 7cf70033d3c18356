// Stand-in for a Google Mobile Ads event source (com.google.android.gms.internal.ads.rk2).
package com.google.android.gms.internal.ads;

public final class rk2 {
    public final Object OooO0O0;

    public rk2(Object holder) {
        this.OooO0O0 = holder;
    }
}
