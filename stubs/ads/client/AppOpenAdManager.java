// Stand-in for the ad SDK's app-open ad manager: loadAd calls the set callback back once.
package ads.client;

import com.google.android.gms.internal.ads.AdServer;
import com.google.android.gms.internal.ads.c6;

import app.ads.shared.LoadAdError;
import rewarded.AppOpenAd;

public final class AppOpenAdManager {
    private c6 callback;

    public void setLoadCallback(c6 callback) {
        this.callback = callback;
    }

    public void loadAd(Object request) {
        c6 target = callback;
        AdServer.post(() -> {
            LoadAdError error = AdServer.errorFor(target.adUnitId);
            if (error == null) {
                target.callback.onAdLoaded(new AppOpenAd(target.adUnitId));
            } else {
                target.callback.onAdFailedToLoad(error);
            }
        });
    }
}
