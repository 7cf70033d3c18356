package admob.listener;

import app.ads.load.AdLoaderBase;
import app.ads.load.InterstitialAdHandler;
import app.ads.open.RewardedAdHandler;
import app.ads.shared.NativeAdHandler;
import com.google.android.gms.internal.ads.mn;

/**
 * Passes every loader and AdCallback event to the delegate unchanged, so loader output takes the
 * same path as direct callbacks.
 */
public final class ForwardingCallback extends AdLoaderBase implements AdCallback {

    public final AdCallback delegate;

    @Override
    public final void dispatchInterstitial(Object adContent) {
        InterstitialAdHandler adHandler = (InterstitialAdHandler) adContent;
        this.delegate.onInterstitialAd(adHandler);
    }

    public ForwardingCallback(UniversalCallback adCallback) {
        this.delegate = adCallback;
    }

    @Override
    public final void onAppOpenAd(RewardedAdHandler appOpenAdHandler) {
        this.delegate.onAppOpenAd(appOpenAdHandler);
    }

    @Override
    public final void onInterstitialAd(InterstitialAdHandler interstitialAdHandler) {
        this.delegate.onInterstitialAd(interstitialAdHandler);
    }

    @Override
    public final void onImpression() {
        this.delegate.onImpression();
    }

    @Override
    public final void onNativeAd(NativeAdHandler nativeAdHandler) {
        this.delegate.onNativeAd(nativeAdHandler);
    }

    @Override
    public final void onRewardedAd(mn rewardedAdRequest) {
        this.delegate.onRewardedAd(rewardedAdRequest);
    }

    @Override
    public final void onClick() {
        this.delegate.onClick();
    }

    @Override
    public final void onAdOpened() {
        this.delegate.onAdOpened();
    }

    @Override
    public final void onNativeAdUpdated(NativeAdHandler nativeAdHandler) {
        this.delegate.onNativeAd(nativeAdHandler);
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }

    @Override
    public final void onAdFailed() {
        this.delegate.onAdFailed();
    }
}
