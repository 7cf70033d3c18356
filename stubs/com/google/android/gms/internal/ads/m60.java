// Stand-in for a Google Mobile Ads step list (com.google.android.gms.internal.ads.m60): the step
// futures to run in order.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class m60 {
    public final List OooO00o;

    public m60(List steps) {
        this.OooO00o = steps;
    }
}
