// Stand-in for a Google Mobile Ads signal engine wrapper (com.google.android.gms.internal.ads.bt0).
package com.google.android.gms.internal.ads;

public final class bt0 {
    public final Object OooO0O0;

    public bt0(Object engine) {
        this.OooO0O0 = engine;
    }
}
