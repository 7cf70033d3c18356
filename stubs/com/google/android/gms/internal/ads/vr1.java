// Stand-in for the crypto library's XChaCha20-Poly1305 serialization (com.google.android.gms.internal.ads.vr1): its key-serialization entry.
package com.google.android.gms.internal.ads;

public final class vr1 {
    public static final hu1 OooO00o = new hu1();
}
