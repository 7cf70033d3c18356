// Stand-in for the Google Mobile Ads parcel helpers (com.google.android.gms.internal.ads.r4).
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class r4 {
    public static final ClassLoader OooO00o = r4.class.getClassLoader();

    private r4() {
    }

    /** Reads a parcelable written by OooO0Oo: a presence flag, then the value. */
    public static Parcelable OooO00o(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    /** Fails when the parcel holds more data than was read. */
    public static void OooO0O0(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a presence flag, then the value when there is one. */
    public static void OooO0Oo(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }

    /** Writes the binder of an interface, or null. */
    public static void OooO0o0(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
