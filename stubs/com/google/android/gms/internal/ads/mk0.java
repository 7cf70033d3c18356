// Stand-in for an ad SDK merged handler (com.google.android.gms.internal.ads.mk0), named only as a type and built with its kind.
package com.google.android.gms.internal.ads;

public final class mk0 {
    public final int kind;

    public mk0(int kind) {
        this.kind = kind;
    }
}
