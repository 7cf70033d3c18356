// Stand-in for the Google Mobile Ads device signal source (com.google.android.gms.internal.ads.r31).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class r31 implements f31 {
    private final Context context;

    public r31(gt deviceInfo, Context context, ScheduledExecutorService scheduler, pu executor, Object adUnit, String first, String second) {
        this.context = context;
    }

    /** Adds the device's screen size and density. */
    @Override
    public void OooO00o(org.json.JSONObject signals) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        try {
            signals.put("screen_width", metrics.widthPixels);
            signals.put("screen_height", metrics.heightPixels);
            signals.put("density", metrics.density);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
