package admob.listener;

import com.google.android.gms.internal.ads.mn;

import app.ads.shared.NativeAdHandler;

import rewarded.RewardedAdHandler;

import app.ads.load.InterstitialAdHandler;

/**
 * Callbacks for a load of each of the three ad formats, plus show, show failure, click, close,
 * impression and reward events.
 */
public interface Listener {

  void onRewardedAdLoaded(RewardedAdHandler rewardedAdHandler);

  void onInterstitialAdLoaded(InterstitialAdHandler interstitialHandler);

  void onNativeAdLoaded(NativeAdHandler nativeAdView);

  void onAdShown();

  void onAdFailedToShow();

  void onAdClicked();

  void onAdClosed();

  void onAdImpression();

  void onRewardEarned(mn rewardItem);
}
