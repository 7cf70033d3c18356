package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class oO00OOO {
    public static oO000 OooO0oO;
    public static Object OooO0o;
    public static java.util.concurrent.atomic.AtomicInteger OooO0oo;

    public void incrementAndGet() {
    }
}
