/*
 * Writes and reads a CacheEntryData as a SafeParcel object in which each field carries its own id.
 * The reader loops over field headers up to the object's end, filling local defaults, and builds
 * the entry once the loop finishes. Optional numbers that are null produce no field on write and
 * keep their null default on read.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RecordCreator implements Parcelable.Creator {
    public static void writeRecord(CacheEntryData data, Parcel dest) {
        // beginObjectHeader reserves a header whose total length finishObjectHeader fills in
        // later, so every field write must come between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, data.version);
        SafeParcelWriter.writeString(dest, 2, data.name, false);
        SafeParcelWriter.writeLong(dest, 3, data.timestamp);
        Long expiry = data.expiry;
        if (expiry != null) {
            // Written only when expiry is present, so a null expiry emits no field at all and the
            // reader leaves expiry null.
            dest.writeInt(524292);
            dest.writeLong(expiry);
        }
        SafeParcelWriter.writeString(dest, 6, data.value, false);
        SafeParcelWriter.writeString(dest, 7, data.origin, false);
        Double score = data.score;
        if (score != null) {
            // Same pattern for score: the header and the double are emitted only when score is
            // non-null.
            dest.writeInt(524296);
            dest.writeDouble(score);
        }
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    // The field's size must be the width of its type; a mismatch means the parcel is not a record.
    private static void ensureSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size, parcel);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String key = null;
        long timestamp = 0;
        Long expiry = null;
        Float ratio = null;
        String value = null;
        String tag = null;
        Double score = null;
        // end comes from the object header, so the loop reads only this object's fields and stops
        // even when more data follows in the parcel.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which hold the field id; case
            // '\b' is id 8.
            switch ((char)header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    int expirySize = SafeParcelReader.readSize(parcel, header);
                    // A zero size marks an explicit null. Any other size must be 8 for a long, or
                    // ensureSize throws a ParseException.
                    if (expirySize == 0) expiry = null;
                    else {
                        ensureSize(parcel, expirySize, 8);
                        expiry = parcel.readLong();
                    }
                    break;
                case 5:
                    int ratioSize = SafeParcelReader.readSize(parcel, header);
                    if (ratioSize == 0) ratio = null;
                    else {
                        ensureSize(parcel, ratioSize, 4);
                        ratio = parcel.readFloat();
                    }
                    break;
                case 6:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    int scoreSize = SafeParcelReader.readSize(parcel, header);
                    if (scoreSize == 0) score = null;
                    else {
                        ensureSize(parcel, scoreSize, 8);
                        score = parcel.readDouble();
                    }
                    break;
                default:
                    // Unknown ids are skipped by their encoded size instead of failing the parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a ParseException unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CacheEntryData(version, key, timestamp, expiry, ratio, value, tag, score);
    }

    @Override public final Object[] newArray(int size) { return new CacheEntryData[size]; }
}
