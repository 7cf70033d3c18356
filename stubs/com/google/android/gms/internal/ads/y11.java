// Stand-in for a Google Mobile Ads timed signal source (a source with its time limit) (com.google.android.gms.internal.ads.y11).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class y11 implements f31 {
    public final f31 source;
    public final long delayMillis;
    public final ScheduledExecutorService executor;

    public y11(f31 source, long delayMillis, ScheduledExecutorService executor) {
        this.source = source;
        this.delayMillis = delayMillis;
        this.executor = executor;
    }

    @Override
    public void OooO00o(org.json.JSONObject signals) {
        source.OooO00o(signals);
    }
}
