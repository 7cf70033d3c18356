package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

public class o0OoOoOo {

    public static int OooOo0O() {
        return 0;
    }

    public boolean OooOoo() {
        return false;
    }

    public Integer OooOo00() {
        return null;
    }

    public Object OooOo() {
        return null;
    }
}
