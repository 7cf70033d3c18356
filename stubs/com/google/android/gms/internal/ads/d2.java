// Stand-in for the Google Mobile Ads ad controller (com.google.android.gms.internal.ads.d2): its
// touch signal collector.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public final class d2 {
    public final TouchSignals OooO0O0 = new TouchSignals();

    /** Counts taps and remembers when the last touch happened. */
    public static final class TouchSignals {
        public int taps;
        public long lastEventTime;

        public void OooO00o(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                taps++;
            }
            lastEventTime = event.getEventTime();
        }
    }
}
