/*
 * Rebuilds a Status from a safe-parcel stream. It reads the object header to find where the object
 * ends, then loops over field headers until that point. Field 1 is the status code, 2 the message,
 * 3 a PendingIntent, 4 a ConnectionResult and 1000 a version code; any other field is skipped.
 * Absent fields keep their defaults of 0 or null.
 */
package app.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        // Returns the absolute parcel position just past this object; the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        // If a ConnectionResult is read, the Status is built from it and any PendingIntent that
        // was read is dropped.
        ConnectionResult connectionResult = null;
        // Each header holds the field id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; a header whose
            // low 16 bits equal 1000 selects the version code.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 1000) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                versionCode = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    statusMessage = SafeParcelReader.createString(parcel, header);
                }
            } else {
                statusCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if the reads overran the object end that the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The five-field constructor is not public; the version code is always 1 and is not kept.
        return connectionResult != null ? new Status(connectionResult, statusMessage, statusCode) : new Status(statusCode, statusMessage, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed Status array, so callers can cast the result to Status[].
        return new Status[size];
    }
}
