// Stand-in for a Google Mobile Ads message holding one h8 (com.google.android.gms.internal.ads.q7).
package com.google.android.gms.internal.ads;

public final class q7 {
    public h8 item = new h8();

    public static void OooOoOO(q7 message, h8 item) {
        message.item = item;
    }

    public h8 OooOoO0() {
        return item;
    }

    /** A builder of this message. */
    public p7 OooO0oO() {
        return new p7(this);
    }
}
