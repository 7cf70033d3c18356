// Stand-in for Google Mobile Ads constants (com.google.android.gms.internal.ads.k92).
package com.google.android.gms.internal.ads;

public final class k92 {
    /** Version of the value format. */
    public static final int OoooOOO = 1;

    private k92() {
    }
}
