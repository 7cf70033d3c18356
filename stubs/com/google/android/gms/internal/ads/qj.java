// Stand-in for a Google Mobile Ads holder of a flag (com.google.android.gms.internal.ads.qj).
package com.google.android.gms.internal.ads;

public class qj {
    public int OooO0oO;
}
