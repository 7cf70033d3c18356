// Stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.ey0):
// a consumer of one value.
package com.google.android.gms.internal.ads;

public interface ey0 {
    void OooO0o0(Object value);
}
