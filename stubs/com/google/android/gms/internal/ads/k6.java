// Stand-in for a Google Mobile Ads player event receiver (com.google.android.gms.internal.ads.k6).
package com.google.android.gms.internal.ads;

public interface k6 {
    void o00O0OOo(h6 event);

    void Oooo00O(Object value);
}
