package admob.listener;

import com.google.android.gms.internal.ads.mn;

import app.ads.shared.NativeAdHandler;

import rewarded.RewardedAdHandler;

import app.ads.load.InterstitialAdHandler;

/**
 * Relays every event to the delegate unchanged. Both the RewardedAdHandler load callback and the
 * Listener method end in the delegate's onRewardedAdLoaded.
 */
public final class ForwardingListener extends RewardedAdHandler.LoadCallback implements Listener {

  public final Listener delegate;

  @Override
  public void onLoaded(Object loadedAd) {
    // The cast throws if the loaded object is not a RewardedAdHandler.
    RewardedAdHandler rewardedAdHandler = (RewardedAdHandler) loadedAd;
    delegate.onRewardedAdLoaded(rewardedAdHandler);
  }

  @Override
  public void onRewardedAdLoaded(RewardedAdHandler rewardedAdHandler) {
    delegate.onRewardedAdLoaded(rewardedAdHandler);
  }

  @Override
  public void onInterstitialAdLoaded(InterstitialAdHandler interstitialHandler) {
    delegate.onInterstitialAdLoaded(interstitialHandler);
  }

  @Override
  public void onNativeAdLoaded(NativeAdHandler nativeHandler) {
    delegate.onNativeAdLoaded(nativeHandler);
  }

  @Override
  public void onAdShown() {
    delegate.onAdShown();
  }

  @Override
  public void onAdFailedToShow() {
    delegate.onAdFailedToShow();
  }

  @Override
  public void onAdClicked() {
    delegate.onAdClicked();
  }

  @Override
  public void onAdClosed() {
    delegate.onAdClosed();
  }

  @Override
  public void onAdImpression() {
    delegate.onAdImpression();
  }

  @Override
  public void onRewardEarned(mn rewardItem) {
    delegate.onRewardEarned(rewardItem);
  }

  @Override
  public void onNativeAdReceived(NativeAdHandler nativeAdView) {
    // A received native ad reaches the delegate through onNativeAdLoaded, the same path as a
    // native load.
    delegate.onNativeAdLoaded(nativeAdView);
  }

  /**
   * UniversalCallback has to be a Listener, because it is stored as the delegate.
   */
  public ForwardingListener(UniversalCallback listener) {
    delegate = listener;
  }
}
