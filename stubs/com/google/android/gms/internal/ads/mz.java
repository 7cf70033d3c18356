// Stand-in for a Google Mobile Ads web view load listener (com.google.android.gms.internal.ads.mz).
package com.google.android.gms.internal.ads;

public interface mz {
    void OooO0o(boolean success);
}
