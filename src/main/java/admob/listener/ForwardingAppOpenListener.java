package admob.listener;

import com.google.android.gms.internal.ads.mn;

import app.ads.shared.LoadAdError;

import rewarded.AppOpenAd;

import app.ads.load.InterstitialAd;

/**
 * Relays every event to the delegate unchanged. Both the AppOpenAd load callback and the
 * Listener method end in the delegate's onAppOpenAdLoaded.
 */
public final class ForwardingAppOpenListener extends AppOpenAd.LoadCallback implements Listener {

  public final Listener delegate;

  @Override
  public void onAdLoaded(Object loadedAd) {
    // The cast throws if the loaded object is not a AppOpenAd.
    AppOpenAd appOpenAd = (AppOpenAd) loadedAd;
    delegate.onAppOpenAdLoaded(appOpenAd);
  }

  @Override
  public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
    delegate.onAppOpenAdLoaded(appOpenAd);
  }

  @Override
  public void onInterstitialAdLoaded(InterstitialAd interstitialAd) {
    delegate.onInterstitialAdLoaded(interstitialAd);
  }

  @Override
  public void onAdLoadFailed(LoadAdError error) {
    delegate.onAdLoadFailed(error);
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
  public void onNativeAdLoaded(mn nativeAd) {
    delegate.onNativeAdLoaded(nativeAd);
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    // A failed load reaches the delegate through onAdLoadFailed.
    delegate.onAdLoadFailed(error);
  }

  /**
   * UniversalCallback has to be a Listener, because it is stored as the delegate.
   */
  public ForwardingAppOpenListener(UniversalCallback listener) {
    delegate = listener;
  }
}
