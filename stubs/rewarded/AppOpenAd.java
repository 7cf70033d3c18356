// Stand-in for the ad SDK's app-open ad and its load callback.
package rewarded;

import com.google.android.gms.internal.ads.FullScreenContent;

import app.ads.shared.LoadAdError;
import app.ads.shared.OnPaidEventListener;

public final class AppOpenAd extends FullScreenContent {

    /**
     * Constructed directly here; the SDK's AppOpenAd is abstract.
     */
    public AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public void setPaidListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public abstract static class LoadCallback {
        public abstract void onAdLoaded(Object ad);

        public abstract void onAdFailedToLoad(LoadAdError error);
    }
}
