// Stand-in for the Google Mobile Ads basic signal source: the time the signals were gathered (com.google.android.gms.internal.ads.z31).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class z31 implements f31 {
    public final pu executor;

    public z31(pu executor) {
        this.executor = executor;
    }

    @Override
    public void OooO00o(JSONObject signals) {
        try {
            signals.put("signals_time", System.currentTimeMillis());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
