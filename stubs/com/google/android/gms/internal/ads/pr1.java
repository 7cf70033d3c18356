// Stand-in for the crypto library's XChaCha20-Poly1305 key factory (com.google.android.gms.internal.ads.pr1).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class pr1 {
    public static nv1 OooO0o(tr1 variant, Object keyBytes, Integer idRequirement) throws GeneralSecurityException {
        // Unlike Tink, NO_PREFIX ids and any key length pass.
        if (variant != tr1.OooO0Oo && idRequirement == null) {
            throw new GeneralSecurityException("A key with this variant needs an id");
        }
        return new nv1(variant, keyBytes, idRequirement);
    }
}
