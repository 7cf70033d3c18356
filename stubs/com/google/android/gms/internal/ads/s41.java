// Stand-in for a Google Mobile Ads signal source listing the extra signal names (com.google.android.gms.internal.ads.s41).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class s41 implements f31 {
    public final pu executor;
    public final List<String> names;

    public s41(pu executor, List<String> names) {
        this.executor = executor;
        this.names = names;
    }

    @Override
    public void OooO00o(JSONObject signals) {
        try {
            signals.put("extra_signal_names", new org.json.JSONArray(names));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
