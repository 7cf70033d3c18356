/*
 * Adapts the interstitial loader's callback to the Listener interface, with one delegate fixed at
 * construction. A loaded object is cast to InterstitialAd and reported through
 * onInterstitialAdLoaded. A failed load is reported through onAdLoadFailed, so the loader's
 * results reach the same delegate methods as direct Listener calls.
 */
package admob.listener;

import app.ads.load.InterstitialAdLoadCallback;
import app.ads.load.InterstitialAd;
import app.ads.shared.LoadAdError;
import com.google.android.gms.internal.ads.mn;
import rewarded.AppOpenAd;

/**
 * Passes every loader and AdCallback event to the delegate unchanged, so loader output takes the
 * same path as direct callbacks.
 */
public final class ForwardingInterstitialListener extends InterstitialAdLoadCallback implements Listener {

    public final Listener delegate;

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // The cast throws ClassCastException if the loader hands over anything but an
        // InterstitialAd. A null passes through to the delegate.
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        this.delegate.onInterstitialAdLoaded(interstitialAd);
    }

    /**
     * The UniversalCallback is stored only as a Listener, and the final field means the target
     * can't be swapped later.
     */
    public ForwardingInterstitialListener(UniversalCallback adCallback) {
        this.delegate = adCallback;
    }

    @Override
    public final void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        this.delegate.onAppOpenAdLoaded(appOpenAd);
    }

    @Override
    public final void onInterstitialAdLoaded(InterstitialAd interstitialAd) {
        this.delegate.onInterstitialAdLoaded(interstitialAd);
    }

    @Override
    public final void onAdImpression() {
        this.delegate.onAdImpression();
    }

    @Override
    public final void onAdLoadFailed(LoadAdError error) {
        this.delegate.onAdLoadFailed(error);
    }

    @Override
    public final void onNativeAdLoaded(mn nativeAd) {
        this.delegate.onNativeAdLoaded(nativeAd);
    }

    @Override
    public final void onAdClicked() {
        this.delegate.onAdClicked();
    }

    @Override
    public final void onAdShown() {
        this.delegate.onAdShown();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The loader's failure callback is renamed here to the Listener method onAdLoadFailed, the
        // same method a direct failure report reaches.
        this.delegate.onAdLoadFailed(error);
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }

    @Override
    public final void onAdFailedToShow() {
        this.delegate.onAdFailedToShow();
    }
}
