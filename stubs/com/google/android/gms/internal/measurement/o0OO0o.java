package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o0OO0o extends oOO0OO {

    public void OooOO0O() {
    }

    public void OooOOO0() {
    }

    public void OooOO0() {
    }

    public void OooOO0o() {
    }
}
