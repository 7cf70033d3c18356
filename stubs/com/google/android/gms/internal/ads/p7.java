// Stand-in for the Google Mobile Ads builder of q7 messages (com.google.android.gms.internal.ads.p7).
package com.google.android.gms.internal.ads;

public final class p7 extends g22 {
    public p7(q7 message) {
        super(message);
    }
}
