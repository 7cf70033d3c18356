package ads.client;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;


public final class AdErrorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String message = null;
        String domain = null;
        AdErrorParcel cause = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    domain = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    cause = SafeParcelReader.createParcelable(parcel, header, AdErrorParcel.CREATOR);
                    break;
                case '\u0005':
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdErrorParcel(code, message, domain, cause, binder);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new AdErrorParcel[n];
    }
}
