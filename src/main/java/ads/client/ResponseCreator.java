package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int code = 0;
        String message = null;
        String domain = null;
        SessionOwner sessionOwner = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    message = ParcelReader.readString(parcel, header);
                    break;
                case '\u0003':
                    domain = ParcelReader.readString(parcel, header);
                    break;
                case '\u0004':
                    sessionOwner = ParcelReader.readParcelable(parcel, header, SessionOwner.CREATOR);
                    break;
                case '\u0005':
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SessionOwner(code, message, domain, sessionOwner, binder);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new SessionOwner[n];
    }
}
