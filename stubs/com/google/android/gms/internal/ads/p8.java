// Stand-in for a Google Mobile Ads player state holder (com.google.android.gms.internal.ads.p8).
package com.google.android.gms.internal.ads;

public class p8 {
    public z7 state;

    public void OooOO0(z7 state) {
        this.state = state;
    }
}
