// Stand-in for the Google Mobile Ads wrapped engine failure (com.google.android.gms.internal.ads.q81).
package com.google.android.gms.internal.ads;

public final class q81 extends RuntimeException {
    public q81(Throwable cause) {
        super(cause);
    }
}
