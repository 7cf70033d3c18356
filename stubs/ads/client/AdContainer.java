// Stand-in for the Google Mobile Ads banner view's ad holder (ads.client.AdContainer): the remote
// ad manager once one is loaded.
package ads.client;

public final class AdContainer {
    public AdViewController controller;
    public com.google.android.gms.ads.AdRequest.Builder request;

    /** Keeps the request for the ad manager to load. */
    public void loadAd(com.google.android.gms.ads.AdRequest.Builder request) {
        this.request = request;
    }
}
