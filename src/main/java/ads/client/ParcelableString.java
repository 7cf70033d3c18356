/*
 * Parcelable wrapper around one string, written as safe-parcel field 15 between an object header
 * and its closing step.
 */
package ads.client;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;


import android.os.Parcel;
import android.os.Parcelable;


public final class ParcelableString extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new ParcelableStringCreator();

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // finishObjectHeader needs the returned position to go back and fill in the object's size.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null text is left out of the parcel instead of being written as
        // null.
        SafeParcelWriter.writeString(parcel, 15, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public ParcelableString(final String text) {
        super();
        this.text = text;
    }

    public ParcelableString() {
        // Always fails; instances must be created with a value.
        throw null;
    }

    public final String text;
}
