package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o0OOO0OO {

    public static o0OOO0 OooOo0o() {
        return null;
    }

    public static void OooOoo0(o0OOO0OO p0, String p1) {
    }

    public static void OooOoOO(o0OOO0OO p0, long p1) {
    }

    public static void OooOooO(o0OOO0OO p0) {
    }

    public static void Oooo000(o0OOO0OO p0) {
    }

    public static void Oooo00o(o0OOO0OO p0) {
    }

    public static void OooOoo(o0OOO0OO p0, String p1) {
    }

    public static void OooOooo(o0OOO0OO p0, long p1) {
    }

    public static void Oooo00O(o0OOO0OO p0, double p1) {
    }

    public String OooOoO0() {
        return null;
    }
}
