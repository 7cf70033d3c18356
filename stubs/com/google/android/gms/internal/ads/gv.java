// Stand-in for a Google Mobile Ads callback task (com.google.android.gms.internal.ads.gv, kind 2):
// tells the callback that there was nothing to run.
package com.google.android.gms.internal.ads;

public final class gv implements Runnable {
    private final int kind;
    private final ln1 callback;

    public gv(int kind, ln1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.OooO0OO(null);
    }
}
