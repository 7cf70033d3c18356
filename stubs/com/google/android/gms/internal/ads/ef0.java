// Stand-in for a Google Mobile Ads native ad event receiver (com.google.android.gms.internal.ads.ef0).
package com.google.android.gms.internal.ads;

public interface ef0 {
    void OooOo0o(kg0 event);
}
