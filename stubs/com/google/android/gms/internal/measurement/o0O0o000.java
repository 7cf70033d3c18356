package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o0O0o000 {

    public int OooOo00() {
        return 0;
    }

    public boolean OooOoOO() {
        return false;
    }

    public boolean OooOoO() {
        return false;
    }

    public int OooOo0() {
        return 0;
    }
}
