package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o0OO000 {

    public String OooOoO() {
        return null;
    }

    public static com.google.android.gms.internal.measurement.o0O OooOo() {
        return null;
    }

    public static void OooOooO(o0OO000 p0, String p1) {
    }

    public boolean Oooo0o() {
        return false;
    }

    public double OooOo00() {
        return 0;
    }

    public boolean Oooo0oO() {
        return false;
    }

    public float OooOo0() {
        return 0;
    }

    public boolean OoooO00() {
        return false;
    }

    public String OooOoOO() {
        return null;
    }

    public boolean Oooo0oo() {
        return false;
    }

    public Long OooOo0o() {
        return null;
    }

    public Object OooOO0() {
        return null;
    }
}
