// Stand-in for the ad SDK's interstitial ad.
package app.ads.load;

import com.google.android.gms.internal.ads.FullScreenContent;

import app.ads.shared.ResultListener;

public final class InterstitialAdHandler extends FullScreenContent {

    public InterstitialAdHandler(String adUnitId) {
        super(adUnitId);
    }

    public void setPaidListener(ResultListener listener) {
        paidListener = listener;
    }
}
