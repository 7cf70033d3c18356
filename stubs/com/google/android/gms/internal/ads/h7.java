// Stand-in for a Google Mobile Ads player state change (com.google.android.gms.internal.ads.h7).
package com.google.android.gms.internal.ads;

public interface h7 {
    /** Applies this change to target. */
    void OooO(p8 target);
}
