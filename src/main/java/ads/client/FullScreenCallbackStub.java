/*
 * Binder stub for full-screen content callbacks. o0000 takes a transaction code and calls the
 * matching FullScreenContentHandler method. Codes it does not know are reported as unhandled.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.ads.r4;

public abstract class FullScreenCallbackStub extends q4 implements FullScreenContentCallback {
    public FullScreenCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    /**
     * The codes are 1 failed to show, 2 dismissed, 3 showed, 4 impression and 5 clicked. Only code
     * 1 reads an AdErrorParcel. This object must be a FullScreenContentHandler.
     */
    @Override public final boolean o0000(int n, Parcel parcel, Parcel parcel2) {
        // Unknown codes return false and write no reply.
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            return false;
                        }
                        ((FullScreenContentHandler) this).onClicked();
                    } else {
                        ((FullScreenContentHandler) this).onImpression();
                    }
                } else {
                    ((FullScreenContentHandler) this).onShowed();
                }
            } else {
                ((FullScreenContentHandler) this).onDismissed();
            }
        } else {
            // r4 reads the error parcel first, and r4.OooO0O0 is called on the same parcel before
            // the handler runs.
            AdErrorParcel error = (AdErrorParcel) r4.OooO00o(parcel, AdErrorParcel.CREATOR);
            r4.OooO0O0(parcel);
            ((FullScreenContentHandler) this).onFailedToShow(error);
        }
        // Every handled code, including the error case, writes an empty no-exception reply and
        // returns true.
        parcel2.writeNoException();
        return true;
    }
}
