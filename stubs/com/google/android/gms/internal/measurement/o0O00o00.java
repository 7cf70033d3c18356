package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o0O00o00 {

    public boolean Oooo0OO() {
        return false;
    }

    public boolean Oooo0o() {
        return false;
    }

    public long OooOo0O() {
        return 0;
    }
}
