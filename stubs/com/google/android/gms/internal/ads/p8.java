// Stand-in for a Google Mobile Ads player state holder (com.google.android.gms.internal.ads.p8):
// the builder of q8 messages, which also keeps the player state.
package com.google.android.gms.internal.ads;

public class p8 extends g22 {
    public z7 state;

    public p8(q8 message) {
        super(message);
    }

    public void OooOO0(z7 state) {
        this.state = state;
    }
}
