// Stand-in for a Google Mobile Ads chain step (com.google.android.gms.internal.ads.n60, kind 0): once
// the previous step is done, the next step's future is the chain's.
package com.google.android.gms.internal.ads;

public final class n60 implements an1 {
    private final o60 source;
    private final ln1 callback;
    private final rn1 step;
    private final int kind;

    public n60(o60 source, ln1 callback, rn1 step, int kind) {
        this.source = source;
        this.callback = callback;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public rn1 OooO0o0(Object previous) {
        return step;
    }
}
