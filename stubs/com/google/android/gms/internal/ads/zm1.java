// Stand-in for a Google Mobile Ads supplier of a future (com.google.android.gms.internal.ads.zm1).
package com.google.android.gms.internal.ads;

public interface zm1 {
    rn1 OooO00o_9();
}
