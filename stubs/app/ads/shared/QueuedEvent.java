// Stand-in for the Google Mobile Ads ad listener as the banner copies use it
// (app.ads.shared.QueuedEvent): load, open, click, impression, close and load failure.
package app.ads.shared;

public abstract class QueuedEvent {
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
