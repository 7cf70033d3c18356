// Stand-in for a Google Mobile Ads status (com.google.android.gms.internal.ads.ti).
package com.google.android.gms.internal.ads;

public interface ti {
    boolean OooO0oO();
}
