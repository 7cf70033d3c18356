package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o0O extends oOO0OO {

    public void OooOO0O(String p0) {
    }

    public void OooOO0(Long p0) {
    }
}
