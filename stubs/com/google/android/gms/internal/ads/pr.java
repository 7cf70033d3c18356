// Stand-in for a Google Mobile Ads chain fallback (com.google.android.gms.internal.ads.pr, kind 1):
// a failed step is reported to the callback and the chain goes on with null.
package com.google.android.gms.internal.ads;

public final class pr implements uh1 {
    private final int kind;
    private final ln1 callback;

    public pr(int kind, ln1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object apply(Object error) {
        callback.OooO0oo((Throwable) error);
        return null;
    }
}
