package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class i2 {
    public static i2 OooOOoo;
    public i2 OooOOo;

    static {
        OooOOoo = new i2();
        OooOOoo.OooOOo = OooOOoo;
    }

    public j2 OooO00o() {
        return new j2();
    }
}
