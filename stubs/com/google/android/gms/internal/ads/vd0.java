// Stand-in for the Google Mobile Ads signal initialization failure (com.google.android.gms.internal.ads.vd0).
package com.google.android.gms.internal.ads;

public final class vd0 extends Exception {
    public vd0(Throwable cause) {
        super(cause);
    }
}
