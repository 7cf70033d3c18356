// Stand-in for the ad SDK's full-screen ad base (app-open and interstitial): show opens AdActivity,
// which reports shown, impression, paid event and dismiss to the callbacks set here; a tap opens the
// click-through overlay (ads.overlay.OverlayActivity in a second AdActivity), which reports the click.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads.shared.AdError;
import app.ads.shared.AdResponseInfo;
import app.ads.shared.OnPaidEventListener;
import fullscreen.FullScreenCallback;

public abstract class FullScreenContent {
    private final String adUnitId;
    private final AdResponseInfo responseInfo;
    protected OnPaidEventListener paidListener;
    private FullScreenCallback callback;
    private boolean shown;

    protected FullScreenContent(String adUnitId) {
        this.adUnitId = adUnitId;
        responseInfo = new AdResponseInfo(adUnitId + "#" + System.nanoTime());
    }

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            if (callback != null) {
                callback.onShowFailed(new AdError(1, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        AdActivity.showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }

    /** AdActivity is on screen. */
    public void opened() {
        if (callback != null) {
            callback.onShown();
            callback.onImpression();
        }
        if (paidListener != null) {
            paidListener.onPaidEvent(AdServer.paidValue());
        }
    }

    /** What the click-through overlay opens: the advertiser's page; opening it is the click. */
    public AdOverlayInfoParcel clickOverlay() {
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/ads/" + Uri.encode(adUnitId)));
        AdOverlayInfoParcel info = new AdOverlayInfoParcel(null, new AdOverlayInfoParcel.LaunchInfo(target, null));
        info.clickListener = () -> {
            if (callback != null) {
                callback.onClicked();
            }
        };
        return info;
    }

    public void dismissed() {
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
