// Stand-in for the Google Mobile Ads object provider (com.google.android.gms.internal.ads.tv1).
package com.google.android.gms.internal.ads;

public interface tv1 {
    /** The provided object. */
    Object OooO0O0();
    tv1 OooO0O0 = null, OooO0OO = null, OooO0o0 = null, OooO0Oo = null;
}
