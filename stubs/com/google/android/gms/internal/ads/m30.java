// Stand-in for a Google Mobile Ads chain end (com.google.android.gms.internal.ads.m30, kind 1): the
// chain's outcome goes to the callback and the source is marked done. Kind 6 marks the end of a
// measurement upload for one app of an EventProcessor. Kind 5 delivers a script event, with no
// listener to deliver to here.
package com.google.android.gms.internal.ads;

public final class m30 implements ln1, Runnable {
    private final int kind;
    private final o60 source;
    private final ln1 callback;
    private final Object owner;
    private final String appId;

    public m30(int kind, o60 source, ln1 callback) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
        this.owner = null;
        this.appId = null;
    }

    public m30(int kind, Object owner, String appId) {
        this.kind = kind;
        this.source = null;
        this.callback = null;
        this.owner = owner;
        this.appId = appId;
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

    @Override
    public void run() {
    }
}
