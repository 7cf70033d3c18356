// Stand-in for the Google Mobile Ads client task base (ads.client.BaseAdTask): a task makes its
// object through the remote bridge, the local fallback or the adapter factory.
package ads.client;

public abstract class BaseAdTask {
    public abstract Object loadFromBridge(ClientBridge clientBridge);

    public abstract Object createSearchAdapter();

    public abstract Object createAdapter();
}
