/*
 * Binder stub for paid-event callbacks. asInterface turns an incoming binder into a
 * PaidEventListener, and o0000 decodes transaction 1 into an AdValueParcel and forwards it.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.ads.r4;

public abstract class PaidEventListenerStub extends q4 implements PaidEventListener {
    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static PaidEventListener asInterface(final IBinder iBinder) {
        // A null binder gives null. A local object that implements PaidEventListener is returned
        // directly; any other binder is wrapped in PaidEventListenerProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        return (queryLocalInterface instanceof PaidEventListener) ? (PaidEventListener) queryLocalInterface :
                new PaidEventListenerProxy(iBinder);
    }

    @Override public final boolean o0000(final int n, final Parcel parcel, final Parcel parcel2) {
        if (n == 1) {
            // The dispatch that follows casts this stub to PaidEventForwarder, so any other
            // subclass would throw ClassCastException here.
            AdValueParcel adValueParcel = (AdValueParcel) r4.OooO00o(parcel, AdValueParcel.CREATOR);
            r4.OooO0O0(parcel);
            ((PaidEventForwarder) this).onPaidEvent(adValueParcel);
            parcel2.writeNoException();
            return true;
        }
        // Other codes are left unhandled and no reply is written.
        return false;
    }
}
