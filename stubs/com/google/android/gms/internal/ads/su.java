// Stand-in for the Google Mobile Ads image web view load listener (com.google.android.gms.internal.ads.su).
package com.google.android.gms.internal.ads;

public interface su {
    /** The image web view loaded. */
    void OooO0OO();

    /** The image web view failed. */
    void OooO0O0(wv0 error);
}
