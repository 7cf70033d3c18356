package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

import java.util.List;

public class o0O0o0 {

    public static void OooOooO(o0O0o0 p0, o0OO000 p1) {
    }

    public static void Oooo00O(o0O0o0 p0, int p1) {
    }

    public static o0O0o00O OooOo() {
        return null;
    }

    public List<o0OO000> OooOoo0() {
        return null;
    }

    public byte[] OooO0oO() {
        return null;
    }

    public Object OooOO0() {
        return null;
    }

    public static void Oooo00o(o0O0o0 p0, String p1) {
    }

    public int OooOo0() {
        return 0;
    }

    public static void OooOoo(o0O0o0 p0, int p1, o0OO000 p2) {
    }

    public String OooOoOO() {
        return null;
    }

    public long OooOo0o() {
        return 0;
    }

    public static Object Oooo0O0(Object p0, o0O0o0 p1) {
        return null;
    }
}
