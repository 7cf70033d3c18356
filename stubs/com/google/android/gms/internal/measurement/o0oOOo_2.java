package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o0oOOo_2 {

    public static int OooOo0O() {
        return 0;
    }

    public boolean Oooo00O() {
        return false;
    }

    public int OooOo0() {
        return 0;
    }

    public boolean OooOooo() {
        return false;
    }
}
