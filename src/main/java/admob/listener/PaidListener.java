/*
 * Adapts the paid-event listener interface to UniversalCallback, forwarding each AdValue unchanged
 * to onPaid, which launches the analytics report.
 */
package admob.listener;

import app.ads.shared.AdValue;
import app.ads.shared.OnPaidEventListener;

public final class PaidListener implements OnPaidEventListener {

    public final UniversalCallback delegate;

    public PaidListener(UniversalCallback universalCallback) {
        this.delegate = universalCallback;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        this.delegate.onPaid(adValue);
    }
}
