package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

import android.content.Context;

public class oO000 {
    public Context OooO00o;

    public oO000(Context p0, oO00o00 p1) {
        this.OooO00o = p0;
    }
}
