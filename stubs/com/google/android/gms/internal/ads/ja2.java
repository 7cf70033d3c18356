// Stand-in for a Google Mobile Ads value source (com.google.android.gms.internal.ads.ja2).
package com.google.android.gms.internal.ads;

public final class ja2 {
    public final Object OooOOO;

    public ja2(Object value) {
        this.OooOOO = value;
    }
}
