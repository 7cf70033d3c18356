package ads.client;

import parcelwriter.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

public final class VersionInfo extends ParcelableBase {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionParcelCreator();
    public final int majorVersion;
    public final int minorVersion;

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Field ids 1 and 2 must match the cases in VersionParcelCreator. A field written under
        // another id is skipped and reads back as 0.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, majorVersion);
        ParcelWriter.writeInt(parcel, 2, minorVersion);
        // This must be given the position that beginHeader returned.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    public VersionInfo(final int k1, final int k2) {
        majorVersion = k1;
        minorVersion = k2;
    }
}
