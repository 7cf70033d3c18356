// Stand-in for the Google Mobile Ads signal engine holder (com.google.android.gms.internal.ads.e91).
package com.google.android.gms.internal.ads;

public final class e91 {
    public final Engine OooO00o;
    public boolean ready;

    public e91(Engine engine) {
        this.OooO00o = engine;
    }

    public void OooO0O0(boolean ready) {
        this.ready = ready;
    }

    public interface Engine {
        /** Starts the engine's work. */
        void Oooo0();
    }
}
