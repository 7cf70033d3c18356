// Stand-in for the ad SDK's background app-open load.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.c6;

import ads.client.AppOpenAdManager;
import rewarded.AppOpenAd;

public final class AppOpenAdLoadTask implements Runnable {
    private final String adUnitId;
    private final AdRequest request;
    private final AppOpenAd.LoadCallback callback;

    /**
     * This stub drops the context and orientation, which the SDK's app-open load uses to request
     * its ad.
     */
    public AppOpenAdLoadTask(Context context, String adUnitId, AdRequest request, AppOpenAd.LoadCallback callback, int orientation) {
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.setLoadCallback(new c6(callback, adUnitId));
        manager.loadAd(request.builder);
    }
}
