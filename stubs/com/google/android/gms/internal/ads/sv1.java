// Stand-in for the crypto library's MAC hash types.
package com.google.android.gms.internal.ads;

public final class sv1 {
    public static final sv1 OooO0O0 = new sv1(), OooO0OO = new sv1(), OooO0Oo = new sv1(), OooO0o0 = new sv1(), OooO0o = new sv1();
}
