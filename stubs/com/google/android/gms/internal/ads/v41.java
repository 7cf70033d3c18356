// Stand-in for a Google Mobile Ads delayed signal source that adds nothing here (com.google.android.gms.internal.ads.v41).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class v41 implements f31 {
    public final ScheduledExecutorService executor;

    public v41(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void OooO00o(org.json.JSONObject signals) {
    }
}
