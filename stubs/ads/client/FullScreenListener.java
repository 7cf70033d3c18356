// Stand-in for the Google Mobile Ads ad-listener binder base (ads.client.FullScreenListener): the
// events a remote ad reports.
package ads.client;

public abstract class FullScreenListener {
    public abstract void onAdClosed();

    public abstract void onAdOpened();

    public abstract void onAdLeftApplication();

    public abstract void onAdLoaded();

    public abstract void onAdClicked();

    public abstract void onAdImpression();

    public abstract void onAdSwipeClicked();

    public abstract void onAdFailedWithError(AdErrorParcel error);

    public abstract void onAdFailedWithCode(int code);
}
