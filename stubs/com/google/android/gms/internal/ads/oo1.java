package com.google.android.gms.internal.ads;

// Stand-in for an obfuscated class of Google's SDK, not served under this name; called members only.

import java.util.Map;

public class oo1 {
    public Object OooOOo;

    public String OooO0O0() {
        return null;
    }

    public Map OooO0OO() {
        return null;
    }
}
