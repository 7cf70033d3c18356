// Stand-in for the Google Mobile Ads parcel creator of ads.client.IntegerParcel: reads field 2.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntegerParcelCreator implements Parcelable.Creator<IntegerParcel> {
    @Override
    public IntegerParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                value = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntegerParcel(value);
    }

    @Override
    public IntegerParcel[] newArray(int size) {
        return new IntegerParcel[size];
    }
}
