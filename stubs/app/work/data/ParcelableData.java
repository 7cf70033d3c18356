// Stand-in for androidx.work multiprocess's parcelable Data (app.work.data.ParcelableData): carries a
// Data through a Parcel as its serialised bytes.
package app.work.data;

import android.os.Parcel;

import androidx.work.Data;

public final class ParcelableData {
    public final Data data;

    public ParcelableData(Data data) {
        this.data = data;
    }

    public ParcelableData(Parcel parcel) {
        this.data = Data.fromByteArray(parcel.createByteArray());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(Data.toByteArrayInternal(data));
    }
}
