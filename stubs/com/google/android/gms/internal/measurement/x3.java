package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class x3 {

    // The flag is off unless a value source says otherwise; this copy has none.
    public boolean OooO00o() {
        return false;
    }

    public boolean OooO0O0() {
        return false;
    }
}
