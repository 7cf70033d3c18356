// Stand-in for the Google Mobile Ads future callback (com.google.android.gms.internal.ads.ln1).
package com.google.android.gms.internal.ads;

public interface ln1 {
    /** The future succeeded with result. */
    void OooO0OO(Object result);

    /** The future failed. */
    void OooO0oo(Throwable error);
}
