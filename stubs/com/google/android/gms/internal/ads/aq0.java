// Stand-in for the Google Mobile Ads holder of the empty placeholder value (com.google.android.gms.internal.ads.aq0).
package com.google.android.gms.internal.ads;

public final class aq0 {
    public static final v81 OooO00o = new v81();

    private aq0() {
    }
}
