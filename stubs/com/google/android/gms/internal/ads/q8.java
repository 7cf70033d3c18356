// Stand-in for a Google Mobile Ads message holding one q7 (com.google.android.gms.internal.ads.q8).
package com.google.android.gms.internal.ads;

public final class q8 {
    public q7 child = new q7();

    public static void Oooo000(q8 message, q7 child) {
        message.child = child;
    }

    public q7 OooOo0o() {
        return child;
    }
}
