package com.google.android.gms.internal.measurement;

// Stand-in for an obfuscated class of Google's measurement SDK, not served under this name; called members only, answering empty values.

import android.net.Uri;
import app.measurement.ContentResolver;
import java.util.Map;

public class oO000O0O {
    /** The columns read: key, then value. */
    public static final String[] OooO = {"key", "value"};
    public final android.content.ContentResolver OooO00o;
    public final Uri OooO0O0;

    public oO000O0O(android.content.ContentResolver resolver, Uri uri) {
        this.OooO00o = resolver;
        this.OooO0O0 = uri;
    }

    public static void OooO0OO() {
    }

    public Map OooO0O0() {
        return null;
    }

    public static oO000O0O OooO00o(android.content.ContentResolver p0, android.net.Uri p1, Runnable p2) {
        return null;
    }
}
