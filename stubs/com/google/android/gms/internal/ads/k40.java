// Stand-in for a Google Mobile Ads merged handler (kind 1 as CoroutineHelpers makes it), named only as a type (com.google.android.gms.internal.ads.k40).
package com.google.android.gms.internal.ads;

public final class k40 {
    public final int kind;

    public k40(int kind) {
        this.kind = kind;
    }
}
