// Stand-in for the Google Mobile Ads offline ping store constants (com.google.android.gms.internal.ads.ms0).
package com.google.android.gms.internal.ads;

public final class ms0 {
    /** Event state of a ping not yet sent. */
    public static final int OooOo00 = 0;

    private ms0() {
    }
}
