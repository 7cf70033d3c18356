// Stand-in for the crypto library's MAC output-prefix variants.
package com.google.android.gms.internal.ads;

public final class tv1 {
    public static final tv1 OooO0O0 = new tv1(), OooO0OO = new tv1(), OooO0Oo = new tv1(), OooO0o0 = new tv1();
}
