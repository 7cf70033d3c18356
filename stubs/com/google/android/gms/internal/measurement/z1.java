package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class z1 {
    public static z1 OooOOoo;
    public z1 OooOOo;

    static {
        OooOOoo = new z1();
        OooOOoo.OooOOo = OooOOoo;
    }

    public a2 OooO00o() {
        return new a2();
    }
}
