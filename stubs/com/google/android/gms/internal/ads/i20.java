// Stand-in for a Google Mobile Ads merged handler (kind 0 as CoroutineHelpers makes it), named only as a type (com.google.android.gms.internal.ads.i20).
package com.google.android.gms.internal.ads;

public final class i20 {
    public final int kind;

    public i20(int kind) {
        this.kind = kind;
    }
}
