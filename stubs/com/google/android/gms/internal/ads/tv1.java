// Stand-in for the Google Mobile Ads object provider (com.google.android.gms.internal.ads.tv1).
package com.google.android.gms.internal.ads;

public interface tv1 {
    /** The provided object. */
    Object OooO0O0();
}
