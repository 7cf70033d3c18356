// Stand-in for a Google Mobile Ads value holder (com.google.android.gms.internal.ads.na1).
package com.google.android.gms.internal.ads;

public final class na1 {
    public final Object OooOOo;
    public final Object OooOOoo;

    public na1(Object held, Object value) {
        this.OooOOo = held;
        this.OooOOoo = value;
    }
}
