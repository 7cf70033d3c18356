// Stand-in for androidx.work multiprocess's parcelable WorkInfo (app.work.data.ParcelableWorkInfo):
// writes and reads back a WorkInfo's id, state, output data, tags, progress and run attempt count.
package app.work.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.UUID;

public final class ParcelableWorkInfo implements Parcelable {
    public static final Creator<ParcelableWorkInfo> CREATOR = new Creator<ParcelableWorkInfo>() {
        public ParcelableWorkInfo createFromParcel(Parcel in) {
            UUID id = UUID.fromString(in.readString());
            WorkInfo.State state = WorkInfo.State.values()[in.readInt()];
            ParcelableData output = new ParcelableData(in);
            ArrayList<String> tags = in.createStringArrayList();
            ParcelableData progress = new ParcelableData(in);
            int runAttemptCount = in.readInt();
            int generation = in.readInt();
            return new ParcelableWorkInfo(new WorkInfo(id, state, output.data, tags, progress.data, runAttemptCount, generation));
        }

        public ParcelableWorkInfo[] newArray(int size) {
            return new ParcelableWorkInfo[size];
        }
    };

    public final WorkInfo source;

    public ParcelableWorkInfo(WorkInfo source) {
        this.source = source;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source.getId().toString());
        dest.writeInt(source.getState().ordinal());
        new ParcelableData(source.getOutputData()).writeToParcel(dest, flags);
        dest.writeStringList(new ArrayList<>(source.getTags()));
        new ParcelableData(source.getProgress()).writeToParcel(dest, flags);
        dest.writeInt(source.getRunAttemptCount());
        dest.writeInt(source.getGeneration());
    }
}
