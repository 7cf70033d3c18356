// Stand-in for a Google Mobile Ads signal source that adds nothing here (com.google.android.gms.internal.ads.k41).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class k41 implements f31 {
    public final pu executor;

    public k41(pu executor) {
        this.executor = executor;
    }

    @Override
    public void OooO00o(JSONObject signals) {
    }
}
