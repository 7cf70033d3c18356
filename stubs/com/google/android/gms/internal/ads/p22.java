// Stand-in for the crypto library's key-parser interface.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface p22 {
    Object OooO0Oo(tu1 serialized) throws GeneralSecurityException;
}
