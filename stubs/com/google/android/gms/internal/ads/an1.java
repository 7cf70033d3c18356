// Stand-in for the Google Mobile Ads async function (com.google.android.gms.internal.ads.an1): the
// next future from a result.
package com.google.android.gms.internal.ads;

public interface an1 {
    rn1 OooO0o0(Object input) throws Exception;
}
