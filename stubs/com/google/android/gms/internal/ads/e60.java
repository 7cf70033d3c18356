// Stand-in for a Google Mobile Ads supplier of a byte string (com.google.android.gms.internal.ads.e60).
package com.google.android.gms.internal.ads;

public interface e60 {
    yj1 OooO00o_8();
}
