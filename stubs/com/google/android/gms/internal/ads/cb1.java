// Stand-in for a Google Mobile Ads message handler (com.google.android.gms.internal.ads.cb1).
package com.google.android.gms.internal.ads;

public final class cb1 {
    public final Receiver OooO0O0;

    public cb1(Receiver receiver) {
        this.OooO0O0 = receiver;
    }

    public interface Receiver {
        void OooOOO(String message);
    }
}
