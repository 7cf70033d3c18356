// Stand-in for the ad SDK's native-ad loaded listener wrapper.
package com.google.android.gms.internal.ads;

import app.ads.request.AdRequestHandler;

public final class nn {
    public final AdRequestHandler.AdRequestCallback listener;

    public nn(AdRequestHandler.AdRequestCallback listener) {
        this.listener = listener;
    }
}
