// Stand-in for the Google Mobile Ads paid-event binder interface (ads.client.PaidEventListener).
package ads.client;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
    void onPaidEvent(AdValueParcel value);
}
