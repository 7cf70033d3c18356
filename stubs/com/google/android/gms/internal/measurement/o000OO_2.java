package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o000OO_2 {
    public static java.lang.reflect.Method OooO00o;
    public static java.lang.reflect.Method OooO0O0;
}
