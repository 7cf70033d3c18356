// Stand-in for the Google Mobile Ads byte string over an array (com.google.android.gms.internal.ads.ig1).
package com.google.android.gms.internal.ads;

public final class ig1 extends yj1 {
    public final byte[] bytes;

    public ig1(byte[] bytes) {
        this.bytes = bytes;
    }
}
