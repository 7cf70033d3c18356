// Stand-in for a Google Mobile Ads listener of a value (com.google.android.gms.internal.ads.y10).
package com.google.android.gms.internal.ads;

public interface y10 {
    void OooOoO(Object value);

    void OooOO0(Object value);
}
