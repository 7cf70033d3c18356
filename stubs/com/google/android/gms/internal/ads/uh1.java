// Stand-in for the Google Mobile Ads function interface (com.google.android.gms.internal.ads.uh1).
package com.google.android.gms.internal.ads;

public interface uh1 {
    Object apply(Object input);
}
