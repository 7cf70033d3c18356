/*
 * Turns a paid-event parcel into an AdValue built from the parcel's currency code and micros
 * amount, then passes it to the app listener. If no listener is set, the event is dropped.
 */
package ads.client;

import app.ads.shared.AdValue;
import app.ads.shared.OnPaidEventListener;

public final class PaidEventForwarder extends PaidEventListenerStub {
    public final OnPaidEventListener listener;

    @Override public final void onPaidEvent(final AdValueParcel adValueParcel) {
        OnPaidEventListener paidListener = listener;
        if (paidListener != null) {
            AdValue adValue = new AdValue(adValueParcel.currencyCode, adValueParcel.valueMicros);

            paidListener.onPaidEvent(adValue);
        }
    }

    public PaidEventForwarder(
            final OnPaidEventListener listener) {
        this.listener = listener;
    }
}
