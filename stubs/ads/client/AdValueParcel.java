// Stand-in for the Google Mobile Ads paid-event value parcel (ads.client.AdValueParcel): precision,
// currency code and value in micros as fields 1 to 3.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdValueParcel> CREATOR = new Parcelable.Creator<AdValueParcel>() {
        public AdValueParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int precisionType = 0;
            String currencyCode = null;
            long valueMicros = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: precisionType = SafeParcelReader.readInt(parcel, header); break;
                    case 2: currencyCode = SafeParcelReader.createString(parcel, header); break;
                    case 3: valueMicros = SafeParcelReader.readLong(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdValueParcel(precisionType, currencyCode, valueMicros);
        }

        public AdValueParcel[] newArray(int size) {
            return new AdValueParcel[size];
        }
    };

    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public AdValueParcel(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, precisionType);
        SafeParcelWriter.writeString(parcel, 2, currencyCode, false);
        SafeParcelWriter.writeLong(parcel, 3, valueMicros);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
