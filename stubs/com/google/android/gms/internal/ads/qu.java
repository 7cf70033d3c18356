// Stand-in for the ad SDK's debug-mode values.
package com.google.android.gms.internal.ads;

public final class qu {
    public static final pu OooO00o = new pu(), OooO0OO = new pu(), OooO0o0 = new pu();
}
