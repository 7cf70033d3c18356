// Stand-in for a Google Mobile Ads config (com.google.android.gms.internal.ads.k81): the builder of
// the f81 message whose text it carries.
package com.google.android.gms.internal.ads;

public final class k81 {
    public final g22 OooO0O0;

    public k81(g22 builder) {
        this.OooO0O0 = builder;
    }
}
