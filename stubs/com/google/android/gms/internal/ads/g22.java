// Stand-in for the Google Mobile Ads message builder base (com.google.android.gms.internal.ads.g22):
// holds the message that its changes go into.
package com.google.android.gms.internal.ads;

public class g22 {
    /** The message being built. */
    public Object OooOOoo;

    public g22(Object message) {
        this.OooOOoo = message;
    }

    /** Called before each change; the message is changed in place, so there is nothing to prepare. */
    public final void OooO() {
    }

    /** The message as built so far. */
    public final Object OooO0oO() {
        return OooOOoo;
    }
}
