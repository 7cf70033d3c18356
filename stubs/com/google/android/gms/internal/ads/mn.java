// Stand-in for the ad SDK's native ad: records its impression and clicks through the ad listener
// given at load, and its paid event through the paid listener.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.ads.request.NativeAd;
import app.ads.shared.AdEventCallback;
import app.ads.shared.AdResponseInfo;
import app.ads.shared.OnPaidEventListener;

public final class mn extends NativeAd {
    private final String adUnitId;
    private final AdResponseInfo responseInfo;
    private final AdEventCallback adListener;
    private OnPaidEventListener paidListener;
    private boolean impressionRecorded;

    public mn(String adUnitId, AdEventCallback adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        responseInfo = new AdResponseInfo(adUnitId + "#" + System.nanoTime());
    }

    public void OooO0oO(OnPaidEventListener listener) {
        paidListener = listener;
    }

    @Override
    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    @Override
    public String getAdvertiser() {
        return "Advertiser";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public Drawable getIcon() {
        return new ColorDrawable(Color.BLUE);
    }

    /** Once per ad, when it is first put in a NativeAdView. */
    public void recordImpression() {
        if (impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.onImpressionRecorded();
        }
        if (paidListener != null) {
            paidListener.onPaidEvent(AdServer.paidValue());
        }
    }

    public void recordClick() {
        if (adListener != null) {
            adListener.onClickRecorded();
        }
    }
}
