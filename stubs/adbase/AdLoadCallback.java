// Stand-in for the ad SDK's interstitial load callback.
package adbase;

import app.ads.shared.LoadAdError;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
