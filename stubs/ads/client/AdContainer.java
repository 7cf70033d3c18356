// Stand-in for the Google Mobile Ads banner view's ad holder (ads.client.AdContainer): the remote
// ad manager once one is loaded.
package ads.client;

public final class AdContainer {
    public AdViewController controller;
    public o000o0o.OooOo00_2.OooO00o_2 request;

    /** Keeps the request for the ad manager to load. */
    public void loadAd(o000o0o.OooOo00_2.OooO00o_2 request) {
        this.request = request;
    }
}
