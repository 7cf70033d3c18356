// Stand-in for a Google Mobile Ads signal source asking the signal client (none answers here) (com.google.android.gms.internal.ads.d41).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class d41 implements f31 {
    public final qt client;
    public final ScheduledExecutorService scheduler;
    public final pu executor;

    public d41(qt client, ScheduledExecutorService scheduler, pu executor) {
        this.client = client;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public void OooO00o(JSONObject signals) {
    }
}
