// Stand-in for the crypto library's hash-type names.
package com.google.android.gms.internal.ads;

public final class za {
    public static String OooO00o(int value) {
        return String.valueOf(value);
    }
}
