package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

import android.net.Uri;

public class oO000Oo0 {

    public static android.net.Uri OooO00o() {
        return null;
    }
}
