package admob.listener;

import app.ads.load.InterstitialAdHandler;
import app.ads.open.RewardedAdHandler;
import app.ads.request.AdRequestHandler;
import app.ads.shared.NativeAdHandler;
import com.google.android.gms.internal.ads.mn;

/**
 * Adapts request results into AdCallback. Every other event is forwarded to the delegate
 * unchanged.
 */
public final class ForwardingListener2 implements AdRequestHandler.AdRequestCallback, AdCallback {
    public final AdCallback delegate;

    @Override
    public final void onRequestResult(mn rewardedAdRequest) {
        onRewardedAd(rewardedAdRequest);
    }

    public ForwardingListener2(UniversalCallback universalCallback) {
        this.delegate = universalCallback;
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
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }
    
    @Override
    public final void onAdFailed() {
        this.delegate.onAdFailed();
    }
}
