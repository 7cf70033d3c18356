// Stand-in for the ad SDK's native ad and its loaded listener.
package app.ads.request;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.mn;

import app.ads.shared.AdResponseInfo;

public abstract class NativeAd {
    public abstract AdResponseInfo getResponseInfo();

    public abstract String getHeadline();

    public abstract String getAdvertiser();

    public abstract String getCallToAction();

    public abstract Drawable getIcon();

    public interface OnNativeAdLoadedListener {
        void onRequestResult(mn ad);
    }
}
