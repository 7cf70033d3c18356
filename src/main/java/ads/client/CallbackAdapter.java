package ads.client;

import callbacks.ValueCallback;

/**
 * Reports a load result to a ValueCallback, handing over the stored value on success.
 */
public final class CallbackAdapter extends CallbackBase {
    public final ValueCallback callback;
    public final Object value;

    @Override public final void onLoadSucceeded() {
        // Success is reported only if both callback and value are set. Otherwise it is dropped
        // silently.
        if (callback == null || value == null)
            return;

        callback.onValue(value);
    }

    @Override public final void onLoadFailed(final SessionOwner sessionOwner) {
        if (callback != null) {
            callback.onError(sessionOwner.toNativeAdHandler());
        }
    }

    public CallbackAdapter(
            final ValueCallback callback, final Object value) {
        this.callback = callback;
        this.value = value;
    }
}
