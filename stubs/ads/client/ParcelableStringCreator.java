// Stand-in for the Google Mobile Ads parcel creator of ads.client.ParcelableString: reads field 15.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableStringCreator implements Parcelable.Creator<ParcelableString> {
    @Override
    public ParcelableString createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 15) {
                value = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableString(value);
    }

    @Override
    public ParcelableString[] newArray(int size) {
        return new ParcelableString[size];
    }
}
