// Stand-in for a Google Mobile Ads value consumer (com.google.android.gms.internal.ads.gb0).
package com.google.android.gms.internal.ads;

public interface gb0 {
    void OooO0o0(Object value);
}
