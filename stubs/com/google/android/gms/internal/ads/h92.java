// Stand-in for a Google Mobile Ads event holder (com.google.android.gms.internal.ads.h92).
package com.google.android.gms.internal.ads;

public final class h92 {
    public final k92 OooOOo;

    public h92(k92 owner) {
        this.OooOOo = owner;
    }
}
