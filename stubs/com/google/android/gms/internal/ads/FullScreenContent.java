// Stand-in for the ad SDK's full-screen ad base (app-open and interstitial): show opens AdActivity,
// which reports shown, impression, paid event, click and dismiss to the callbacks set here.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdActivity;

import app.ads.shared.AdLoadParams;
import app.ads.shared.AdResponseInfo;
import app.ads.shared.ResultListener;
import fullscreen.FullScreenCallback;

public abstract class FullScreenContent {
    private final AdResponseInfo responseInfo;
    protected ResultListener paidListener;
    private FullScreenCallback callback;
    private boolean shown;

    protected FullScreenContent(String adUnitId) {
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
                callback.onShowFailed(new AdLoadParams(1, "The ad has already been shown."));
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
            paidListener.onResult(AdServer.paidValue());
        }
    }

    public void clicked() {
        if (callback != null) {
            callback.onClicked();
        }
    }

    public void dismissed() {
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
