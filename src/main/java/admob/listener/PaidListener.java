package admob.listener;

import app.ads.shared.AdValue;
import app.ads.shared.ResultListener;

/**
 * Routes interstitial paid events into the callback's onPaid.
 */
public final class PaidListener implements ResultListener {

    public final UniversalCallback delegate;

    public PaidListener(UniversalCallback universalCallback) {
        this.delegate = universalCallback;
    }

    @Override
    public final void onResult(AdValue adValue) {
        this.delegate.onPaid(adValue);
    }
}
