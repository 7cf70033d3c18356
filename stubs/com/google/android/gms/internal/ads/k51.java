// Stand-in for a Google Mobile Ads extra signal source that adds nothing here (com.google.android.gms.internal.ads.k51).
package com.google.android.gms.internal.ads;

public final class k51 implements f31 {
    public final pu executor;

    public k51(pu executor) {
        this.executor = executor;
    }

    @Override
    public void OooO00o(org.json.JSONObject signals) {
    }
}
