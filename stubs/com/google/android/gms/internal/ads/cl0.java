// Stand-in for a Google Mobile Ads deferred result (com.google.android.gms.internal.ads.cl0): a
// value and where it is delivered.
package com.google.android.gms.internal.ads;

public final class cl0 {
    public final Object OooO00o;
    public final Target OooO0O0;

    public cl0(Object value, Target target) {
        this.OooO00o = value;
        this.OooO0O0 = target;
    }

    public static final class Target {
        public final Sink OooO00o;

        public Target(Sink sink) {
            this.OooO00o = sink;
        }
    }

    public interface Sink {
        void OooO00o(Object value, boolean done);
    }
}
