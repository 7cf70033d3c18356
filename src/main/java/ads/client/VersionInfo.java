/*
 * Parcelable pair of two ints, written as safe-parcel fields 1 and 2 and read back by
 * VersionParcelCreator.
 */
package ads.client;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;


import android.os.Parcel;
import android.os.Parcelable;


public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionParcelCreator();
    public final int majorVersion;
    public final int minorVersion;

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must match the cases in VersionParcelCreator. That reader skips any
        // other id, so a changed id would read back as 0.
        SafeParcelWriter.writeInt(parcel, 1, majorVersion);
        SafeParcelWriter.writeInt(parcel, 2, minorVersion);
        // This must be given the position that beginObjectHeader returned.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Stores the arguments as given, with no range check.
     */
    public VersionInfo(final int k1, final int k2) {
        majorVersion = k1;
        minorVersion = k2;
    }
}
