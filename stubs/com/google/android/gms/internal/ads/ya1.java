// Stand-in for a Google Mobile Ads value consumer (com.google.android.gms.internal.ads.ya1).
package com.google.android.gms.internal.ads;

public interface ya1 {
    void OooO(Object value);
}
