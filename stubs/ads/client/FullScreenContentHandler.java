// Stand-in for the Google Mobile Ads full-screen content binder callback
// (ads.client.FullScreenContentHandler): hands each event to the app's FullScreenCallback.
package ads.client;

import app.ads.shared.AdError;
import fullscreen.FullScreenCallback;

public final class FullScreenContentHandler extends FullScreenCallbackStub {
    public final FullScreenCallback callback;

    public FullScreenContentHandler(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void onClicked() {
        if (callback != null) {
            callback.onClicked();
        }
    }

    public void onImpression() {
        if (callback != null) {
            callback.onImpression();
        }
    }

    public void onShowed() {
        if (callback != null) {
            callback.onShown();
        }
    }

    public void onDismissed() {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public void onFailedToShow(AdErrorParcel error) {
        if (callback != null) {
            callback.onShowFailed(new AdError(error.code, error.message));
        }
    }
}
