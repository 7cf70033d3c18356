// Stand-in for an ad SDK build flag.
package com.google.android.gms.internal.ads;

public final class nc1 {
    public static final Boolean OooO00o = Boolean.FALSE;
}
