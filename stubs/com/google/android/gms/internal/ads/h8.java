// Stand-in for a Google Mobile Ads message holding one text (com.google.android.gms.internal.ads.h8).
package com.google.android.gms.internal.ads;

public final class h8 {
    public String text = "";

    public static void OooOoO0(h8 message, String text) {
        message.text = text;
    }

    /** A builder of this message. */
    public g8 OooO0oO() {
        return new g8(this);
    }
}
