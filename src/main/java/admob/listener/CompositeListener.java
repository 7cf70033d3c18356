package admob.listener;

import fullscreen.FullScreenCallback;

import com.google.android.gms.internal.ads.mn;

import app.ads.shared.AdError;
import app.ads.shared.LoadAdError;

import rewarded.AppOpenAd;

import app.ads.load.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Turns full-screen callbacks into Listener events for the delegate. onShowEnd runs once a show
 * ends, whether it failed or was dismissed.
 */
public final class CompositeListener extends FullScreenCallback implements Listener {

  public final Listener delegate;

  public final Function0<Unit> onShowEnd;

  /**
   * Goes through this object's Listener method, which forwards the event to the delegate.
   */
  @Override
  public void onClicked() {
    onAdClicked();
  }

  @Override
  public void onShown() {
    onAdShown();
  }

  @Override
  public void onImpression() {
    onAdImpression();
  }

  // A failed show or a dismissal both end the pending show.
  @Override
  public void onShowFailed(AdError error) {
    // The delegate hears of the failure before onShowEnd runs, and dismissal keeps the same
    // order. The error argument is not read.
    onAdFailedToShow();
    onShowEnd.invoke();
  }

  @Override
  public void onDismissed() {
    onAdClosed();
    onShowEnd.invoke();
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
   * onShowEnd runs on each failed show or dismissal that is reported.
   */
  public CompositeListener(Listener listener, Function0<Unit> onShowEnd) {
    this.onShowEnd = onShowEnd;
    delegate = listener;
  }
}
