package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o0OO00OO {

    public static oo0ooO OooOo00() {
        return null;
    }

    public static void OooOo(o0OO00OO p0, o0OO0 p1) {
    }

    public byte[] OooO0oO() {
        return null;
    }
}
