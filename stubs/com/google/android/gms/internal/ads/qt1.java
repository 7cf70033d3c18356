// Stand-in for the crypto library's cipher-engine factory interface.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface qt1 {
    Object OooO0O0(String algorithm, Provider provider) throws GeneralSecurityException;
}
