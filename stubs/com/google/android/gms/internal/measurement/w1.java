package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class w1 {
    public static w1 OooOOoo;

    static {
        OooOOoo = new w1();
    }

    public w1 OooO00o() {
        return this;
    }

    public Object OooO0O0() {
        return null;
    }
}
