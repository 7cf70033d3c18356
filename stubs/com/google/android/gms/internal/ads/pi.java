// Stand-in for the Google Mobile Ads interstitial ad manager (com.google.android.gms.internal.ads.pi):
// loads through the ad stand-in's interstitial load.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adbase.AdLoadCallback;
import app.ads.load.InterstitialAdLoader;
import com.google.android.gms.ads.AdRequest;

public final class pi {
    private final Context context;
    private final String adUnitId;

    public pi(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial for the request and reports to callback. */
    public void OooO0oO(AdRequest.Builder request, AdLoadCallback callback) {
        InterstitialAdLoader.load(context, adUnitId, new AdRequest(request), callback);
    }
}
