// Stand-in for a Google Mobile Ads clean-up task (com.google.android.gms.internal.ads.g4, kind 3):
// marks the source done after a failure.
package com.google.android.gms.internal.ads;

public final class g4 implements Runnable {
    private final int kind;
    private final o60 source;

    public g4(int kind, o60 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        source.done = true;
    }
}
