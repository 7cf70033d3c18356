// Stand-in for the ad SDK's native-ad loaded listener wrapper.
package com.google.android.gms.internal.ads;

import app.ads.request.NativeAd;

public final class nn {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public nn(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
