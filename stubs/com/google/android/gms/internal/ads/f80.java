// Stand-in for a Google Mobile Ads pending result (com.google.android.gms.internal.ads.f80): a
// future completed once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class f80 {
    public final Settable OooOo0O = new Settable();

    public static final class Settable extends CompletableFuture<Object> {
        /** Completes the future with value. */
        public boolean OooO0oo(Object value) {
            return complete(value);
        }
    }
}
