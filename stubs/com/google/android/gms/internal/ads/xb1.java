// Stand-in for the Google Mobile Ads settings-fetch result consumer (com.google.android.gms.internal.ads.xb1).
package com.google.android.gms.internal.ads;

public interface xb1 {
    void OooO0O0(Object report);
}
