// Stand-in for an ad SDK flag holder (AdDebugUtils.updateAdDebugLogging reads its flag).
package com.google.android.gms.internal.ads;

public final class ac {
    public static final ac OooO00o = new ac();

    /** The flag's value: off. */
    public Object OooO0Oo() {
        return Boolean.FALSE;
    }
}
