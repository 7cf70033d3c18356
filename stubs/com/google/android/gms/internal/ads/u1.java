// Stand-in for the crypto library's XChaCha20-Poly1305 primitive (com.google.android.gms.internal.ads.u1), holding its key.
package com.google.android.gms.internal.ads;

public final class u1 {
    public final nv1 key;

    public u1(nv1 key) {
        this.key = key;
    }
}
