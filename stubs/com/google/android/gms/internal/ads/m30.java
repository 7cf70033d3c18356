// Stand-in for a Google Mobile Ads chain end (com.google.android.gms.internal.ads.m30, kind 1): the
// chain's outcome goes to the callback and the source is marked done.
package com.google.android.gms.internal.ads;

public final class m30 implements ln1 {
    private final int kind;
    private final o60 source;
    private final ln1 callback;

    public m30(int kind, o60 source, ln1 callback) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void OooO0OO(Object result) {
        source.done = true;
        callback.OooO0OO(result);
    }

    @Override
    public void OooO0oo(Throwable error) {
        source.done = true;
        callback.OooO0oo(error);
    }
}
