// Stand-in for the Google Mobile Ads full-screen ad loader interface (ads.client.LiteAdBase).
package ads.client;

public abstract class LiteAdBase {
    public abstract void loadAd(AdRequestParcel request);

    public abstract void loadAds(AdRequestParcel request, int count);

    public abstract String getAdapterClassName();

    public abstract String getResponseId();

    public abstract boolean isLoading();
}
