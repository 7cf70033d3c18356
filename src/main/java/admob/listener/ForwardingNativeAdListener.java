/*
 * Bridges the native ad request result into the Listener interface and forwards every Listener
 * event to one delegate fixed at construction. A request result first goes to this object's own
 * onNativeAdLoaded, which hands it on, so a native ad takes one path however it arrives.
 */
package admob.listener;

import app.ads.load.InterstitialAd;
import app.ads.request.NativeAd;
import app.ads.shared.LoadAdError;
import com.google.android.gms.internal.ads.mn;
import rewarded.AppOpenAd;

/**
 * Passes a loaded native ad to the delegate's onNativeAdLoaded. Every other event is forwarded to
 * the delegate unchanged.
 */
public final class ForwardingNativeAdListener implements NativeAd.OnNativeAdLoadedListener, Listener {
    /**
     * Set once in the constructor and read by every method, so a null delegate fails on the first
     * event.
     */
    public final Listener delegate;

    @Override
    public final void onRequestResult(mn nativeAd) {
        // This goes through this class's onNativeAdLoaded rather than straight to the delegate, so
        // a change to that method also affects request results.
        onNativeAdLoaded(nativeAd);
    }

    /**
     * No other state is kept; the UniversalCallback is held only as a Listener.
     */
    public ForwardingNativeAdListener(UniversalCallback universalCallback) {
        this.delegate = universalCallback;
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
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }
    
    @Override
    public final void onAdFailedToShow() {
        this.delegate.onAdFailedToShow();
    }
}
