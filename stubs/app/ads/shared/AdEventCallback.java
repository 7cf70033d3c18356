// Stand-in for the ad SDK's ad listener (close, impression, click, load failure).
package app.ads.shared;

public abstract class AdEventCallback {
    public void onClosed() {
    }

    public void onImpressionRecorded() {
    }

    public void onClickRecorded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
