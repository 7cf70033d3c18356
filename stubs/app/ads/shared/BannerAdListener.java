// Stand-in for the Google Mobile Ads ad listener as the banner copies use it: load, open, click,
// impression, close and load failure.
package app.ads.shared;

public abstract class BannerAdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
