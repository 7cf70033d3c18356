package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o0OOO00 {

    public int OooOo0() {
        return 0;
    }

    public boolean OooOoo0() {
        return false;
    }

    public int OooOo00() {
        return 0;
    }

    public Object OooOo0O(int p0) {
        return null;
    }
}
