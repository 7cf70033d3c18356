package ads.client;

import parcelwriter.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

/**
 * Parcelable holding a single string.
 */
public final class ParcelableString extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new ParcelableStringCreator();

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        // Field 15 is the only field written. A reader must look for the text under the same id.
        ParcelWriter.writeString(parcel, 15, text);
        ParcelWriter.finishHeader(parcel, headerPosition);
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
