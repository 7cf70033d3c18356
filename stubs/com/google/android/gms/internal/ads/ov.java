// Stand-in for the Google Mobile Ads video callback (com.google.android.gms.internal.ads.ov): told
// when the video completes.
package com.google.android.gms.internal.ads;

public abstract class ov implements jv {
    public abstract void OooO0oO();
}
