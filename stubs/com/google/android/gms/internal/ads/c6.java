// Stand-in for the ad SDK's app-open load callback wrapper.
package com.google.android.gms.internal.ads;

import rewarded.AppOpenAd;

public final class c6 {
    public final AppOpenAd.LoadCallback callback;
    public final String adUnitId;

    public c6(AppOpenAd.LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
