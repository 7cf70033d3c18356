// Stand-in for a Google Mobile Ads database step (com.google.android.gms.internal.ads.ka1): work
// done with an open database.
package com.google.android.gms.internal.ads;

public interface ka1 {
    Object OooO0o0_3(Object database);
}
