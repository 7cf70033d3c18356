// Stand-in for the Google Mobile Ads load-callback binder base (ads.client.CallbackBase).
package ads.client;

public abstract class CallbackBase {
    public abstract void onLoadSucceeded();

    public abstract void onLoadFailed(AdErrorParcel error);
}
