package ads.client;

import app.ads.shared.BannerAdListener;

/**
 * Forwards full-screen events to a BannerAdListener. A null listener drops every event.
 * Left-application, swipe-click and error-code callbacks are ignored.
 */
public final class FullScreenListenerAdapter extends FullScreenListener {
    public final BannerAdListener listener;

    public FullScreenListenerAdapter(final BannerAdListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdOpened() {
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdImpression() {
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdSwipeClicked() {
    }

    @Override
    public final void onAdFailedWithError(final AdErrorParcel error) {
        // An error is converted and reported as a load failure. When a listener is set,
        // error must not be null.
        if (listener != null) {
            listener.onAdFailedToLoad(error.toLoadAdError());
        }
    }

    @Override
    public final void onAdFailedWithCode(int n) {
    }
}
