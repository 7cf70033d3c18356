// Stand-in for the Google Mobile Ads banner view's ad holder (ads.client.AdContainer): the remote
// ad manager once one is loaded.
package ads.client;

public final class AdContainer {
    public AdViewController controller;
}
