// Stand-in for the Google Mobile Ads builder of h8 messages (com.google.android.gms.internal.ads.g8).
package com.google.android.gms.internal.ads;

public final class g8 extends g22 {
    public g8(h8 message) {
        super(message);
    }
}
