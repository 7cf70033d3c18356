// Stand-in for the ad SDK's interstitial ad.
package app.ads.load;

import com.google.android.gms.internal.ads.FullScreenContent;

import app.ads.shared.OnPaidEventListener;

/**
 * Built directly from an ad unit id here; the SDK's interstitial has no public constructor and is
 * obtained through its static load call.
 */
public final class InterstitialAd extends FullScreenContent {

    public InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public void setPaidListener(OnPaidEventListener listener) {
        paidListener = listener;
    }
}
