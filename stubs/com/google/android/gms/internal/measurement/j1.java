package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class j1 {
    public static j1 OooOOoo;
    public j1 OooOOo;

    static {
        OooOOoo = new j1();
        OooOOoo.OooOOo = OooOOoo;
    }

    public k1 OooO00o() {
        return new k1();
    }
}
