// Stand-in for a Google Mobile Ads result callback (com.google.android.gms.internal.ads.oy0).
package com.google.android.gms.internal.ads;

public interface oy0 extends ln1 {
}
