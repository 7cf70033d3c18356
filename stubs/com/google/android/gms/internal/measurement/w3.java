package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class w3 {
    public static w3 OooOOoo;
    public w3 OooOOo;

    static {
        OooOOoo = new w3();
        OooOOoo.OooOOo = OooOOoo;
    }

    public x3 OooO00o() {
        return new x3();
    }
}
