/*
 * Adapts ad event callbacks into Listener calls on a single delegate. Close, impression and click
 * events pass through this object's own Listener methods, which forward to the delegate. A failed
 * load goes straight to the delegate's onAdLoadFailed. The other Listener methods forward
 * unchanged.
 */
package admob.listener;

import com.google.android.gms.internal.ads.mn;

import app.ads.shared.AdEventCallback;
import app.ads.shared.LoadAdError;

import rewarded.AppOpenAd;

import app.ads.load.InterstitialAd;

public final class ForwardingAdListener extends AdEventCallback implements Listener {

  public final Listener delegate;

  @Override
  public void onClosed() {
    // Routing through onAdClosed means a change to that forwarding also changes close handling
    // here.
    onAdClosed();
  }

  @Override
  public void onImpressionRecorded() {
    onAdImpression();
  }

  @Override
  public void onClickRecorded() {
    onAdClicked();
  }

  /**
   * A failed load goes to the delegate's onAdLoadFailed.
   */
  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    delegate.onAdLoadFailed(error);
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

  /**
   * The callback is kept in the Listener field, so it must be a Listener. Every event ends at it.
   */
  public ForwardingAdListener(UniversalCallback listener) {
    delegate = listener;
  }
}
