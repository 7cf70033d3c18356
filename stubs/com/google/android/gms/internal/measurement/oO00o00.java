package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public interface oO00o00 {

    Object get();
}
