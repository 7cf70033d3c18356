package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class oo00oO_2 {

    public Object OooO0oO() {
        return null;
    }
}
