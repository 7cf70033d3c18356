// Stand-in for the Tink primitive constructor shaded in Google Mobile Ads (com.google.android.gms.internal.ads.ku1).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import app.keys.CryptoKey;

public interface ku1 {
    /** The primitive backed by key. */
    Object OooO0O0(CryptoKey key) throws GeneralSecurityException;
}
