// Stand-in for Google Mobile Ads event constants (com.google.android.gms.internal.ads.dd1).
package com.google.android.gms.internal.ads;

public final class dd1 {
    /** Version of the event format. */
    public static final int OooO00o = 1;

    private dd1() {
    }
}
