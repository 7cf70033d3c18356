package ads.client;

import app.ads.shared.AdValue;
import app.ads.shared.ResultListener;

/**
 * Turns paid events into AdValue from the currency code and micros. A null listener drops every
 * event.
 */
public final class PaidEventForwarder extends PaidEventListenerStub {
    public final ResultListener listener;

    @Override public final void onPaidEvent(final AdValueParcel adValueParcel) {
        ResultListener resultListener = listener;
        if (resultListener != null) {
            int precisionType = adValueParcel.precisionType;
            AdValue adValue = new AdValue(adValueParcel.currencyCode, adValueParcel.valueMicros);

            resultListener.onResult(adValue);
        }
    }

    public PaidEventForwarder(
            final ResultListener resultListener) {
        listener = resultListener;
    }
}
