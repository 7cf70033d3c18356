// Stand-in for the crypto library's XChaCha20-Poly1305 key (com.google.android.gms.internal.ads.nv1): variant, key bytes, id.
package com.google.android.gms.internal.ads;

import app.keys.CryptoKey;

public class nv1 implements CryptoKey {
    public final tr1 variant;
    public final Object keyBytes;
    public final Integer idRequirement;

    public nv1(tr1 variant, Object keyBytes, Integer idRequirement) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
