// Stand-in for the Google Mobile Ads proxy to a remote paid-event listener
// (ads.client.PaidEventListenerProxy): transaction 1, as PaidEventListenerStub reads it.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.p4;
import com.google.android.gms.internal.ads.r4;

public final class PaidEventListenerProxy extends p4 implements PaidEventListener {
    public PaidEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public void onPaidEvent(AdValueParcel value) {
        Parcel data = Oooo000();
        r4.OooO0Oo(data, value);
        Ooooooo(data, 1);
    }
}
