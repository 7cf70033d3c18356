package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class c2 {
    public static c2 OooOOoo;
    public c2 OooOOo;

    static {
        OooOOoo = new c2();
        OooOOoo.OooOOo = OooOOoo;
    }

    public d2 OooO00o() {
        return new d2();
    }
}
