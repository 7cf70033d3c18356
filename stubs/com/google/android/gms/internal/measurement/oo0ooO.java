package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class oo0ooO extends oOO0OO {

    public o0OO0 OooOO0() {
        return null;
    }
}
