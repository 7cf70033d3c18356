package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

import java.util.ArrayList;
import java.util.List;

public class o0OO0oO0 {

    public static Object OooOo() {
        return null;
    }

    public Object OooOoo0() {
        return null;
    }

    public Object OooOO0() {
        return null;
    }

    public static void Oooo00O(o0OO0oO0 p0, List p1) {
    }

    public oOOO00Oo OooOooO() {
        return null;
    }

    public static void OooOooo(o0OO0oO0 p0, List p1) {
    }

    public Iterable<o0O0o000> OooOoOO() {
        return null;
    }

    public static void Oooo0(o0OO0oO0 p0, ArrayList p1) {
    }

    public Iterable<o0OOO00> OooOoo() {
        return null;
    }

    public static void Oooo0OO(o0OO0oO0 p0, ArrayList p1) {
    }

    public int OooOo00() {
        return 0;
    }

    public int OooOo0O() {
        return 0;
    }

    public long OooOo0o() {
        return 0;
    }
}
