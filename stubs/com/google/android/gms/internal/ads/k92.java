// Stand-in for Google Mobile Ads event owner and its constants (com.google.android.gms.internal.ads.k92).
package com.google.android.gms.internal.ads;

public final class k92 {
    /** Version of the value format. */
    public static final int OoooOOO = 1;
    public final nb2 OooOOOo = new nb2();

    /** The value the source holds. */
    public static Object Oooo000(ja2 source) {
        return source.OooOOO;
    }
}
