// Stand-in for a Google Mobile Ads scheduler signal source that adds nothing here (com.google.android.gms.internal.ads.p41).
package com.google.android.gms.internal.ads;

public final class p41 implements f31 {
    public final pu executor;

    public p41(pu executor) {
        this.executor = executor;
    }

    @Override
    public void OooO00o(org.json.JSONObject signals) {
    }
}
