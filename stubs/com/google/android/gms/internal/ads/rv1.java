// Stand-in for the crypto library's MAC parameters builder.
package com.google.android.gms.internal.ads;

public final class rv1 {
    public int OooO00o;
    public int OooO0O0;
    public sv1 OooO0OO;
    public tv1 OooO0Oo;

    public uv1 OooO00o() {
        return new uv1();
    }
}
