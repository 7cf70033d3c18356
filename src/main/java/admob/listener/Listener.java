package admob.listener;

import com.google.android.gms.internal.ads.mn;

import app.ads.shared.LoadAdError;

import rewarded.AppOpenAd;

import app.ads.load.InterstitialAd;

/**
 * Callbacks for a load of each of the three ad formats and a failed load, plus show, show failure,
 * click, close and impression events.
 */
public interface Listener {

  void onAppOpenAdLoaded(AppOpenAd appOpenAd);

  void onInterstitialAdLoaded(InterstitialAd interstitialAd);

  void onAdLoadFailed(LoadAdError error);

  void onAdShown();

  void onAdFailedToShow();

  void onAdClicked();

  void onAdClosed();

  void onAdImpression();

  void onNativeAdLoaded(mn nativeAd);
}
