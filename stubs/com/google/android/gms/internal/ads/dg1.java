// Stand-in for the Google Mobile Ads settable future (com.google.android.gms.internal.ads.dg1).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class dg1 extends CompletableFuture<Object> {
    /** Completes with value. */
    public boolean OooO0oo(Object value) {
        return complete(value);
    }

    /** Fails with error. */
    public boolean OooO(Throwable error) {
        return completeExceptionally(error);
    }
}
