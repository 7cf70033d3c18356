package ads.client;

import adbase.AdLoadCallback;

/**
 * Reports a load result to a load callback, handing over the stored value on success.
 */
public final class CallbackAdapter extends CallbackBase {
    public final AdLoadCallback callback;
    public final Object value;

    @Override public final void onLoadSucceeded() {
        // Success is reported only if both callback and value are set. Otherwise it is dropped
        // silently.
        if (callback == null || value == null)
            return;

        callback.onAdLoaded(value);
    }

    @Override public final void onLoadFailed(final AdErrorParcel error) {
        if (callback != null) {
            callback.onAdFailedToLoad(error.toLoadAdError());
        }
    }

    public CallbackAdapter(
            final AdLoadCallback callback, final Object value) {
        this.callback = callback;
        this.value = value;
    }
}
