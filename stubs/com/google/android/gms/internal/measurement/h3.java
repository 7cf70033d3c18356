package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class h3 {
    public static h3 OooOOoo;
    public h3 OooOOo;

    static {
        OooOOoo = new h3();
        OooOOoo.OooOOo = OooOOoo;
    }

    public i3 OooO00o() {
        return new i3();
    }
}
