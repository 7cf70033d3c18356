// Stand-in for a Google Mobile Ads merged handler (kind 2 as CoroutineHelpers makes it), named only as a type (com.google.android.gms.internal.ads.h20).
package com.google.android.gms.internal.ads;

public final class h20 {
    public final int kind;

    public h20(int kind) {
        this.kind = kind;
    }
}
