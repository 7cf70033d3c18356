// Stand-in for the Google Mobile Ads initializer (com.google.android.gms.internal.ads.im0): its
// event tracker, the step run when it is done, and whether it is done.
package com.google.android.gms.internal.ads;

public final class im0 {
    public final jl0 OooOO0o;
    public final Step OooOOOO;
    public boolean OooO0O0;

    public im0(jl0 tracker, Step onDone) {
        this.OooOO0o = tracker;
        this.OooOOOO = onDone;
    }

    public interface Step {
        void OooO0Oo();
    }
}
