// Stand-in for a Google Mobile Ads merged handler (kind 3 as CoroutineHelpers makes it), named only as a type (com.google.android.gms.internal.ads.k00).
package com.google.android.gms.internal.ads;

public final class k00 {
    public final int kind;

    public k00(int kind) {
        this.kind = kind;
    }
}
