// Stand-in for the Tink key with raw key bytes shaded in Google Mobile Ads (com.google.android.gms.internal.ads.cv1).
package com.google.android.gms.internal.ads;

import app.keys.CryptoKey;

public final class cv1 implements CryptoKey {
    public final byte[] keyBytes;

    public cv1(byte[] keyBytes) {
        this.keyBytes = keyBytes.clone();
    }
}
