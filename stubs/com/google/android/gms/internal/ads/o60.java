// Stand-in for a Google Mobile Ads step source (com.google.android.gms.internal.ads.o60): the
// executor its steps run on and whether it is done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class o60 {
    public final Executor OooO00o;
    public volatile boolean done;

    public o60(Executor executor) {
        this.OooO00o = executor;
    }
}
