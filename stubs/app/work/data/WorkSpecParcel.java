// Stand-in for androidx.work multiprocess's parcelable WorkInfo (app.work.data.WorkSpecParcel):
// writes and reads back a WorkInfo's id, state, output data, tags, progress and run attempt count.
package app.work.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.UUID;

public final class WorkSpecParcel implements Parcelable {
    public static final Creator<WorkSpecParcel> CREATOR = new Creator<WorkSpecParcel>() {
        public WorkSpecParcel createFromParcel(Parcel in) {
            UUID id = UUID.fromString(in.readString());
            WorkInfo.State state = WorkInfo.State.values()[in.readInt()];
            WorkSpec output = new WorkSpec(in);
            ArrayList<String> tags = in.createStringArrayList();
            WorkSpec progress = new WorkSpec(in);
            int runAttemptCount = in.readInt();
            int generation = in.readInt();
            return new WorkSpecParcel(new WorkInfo(id, state, output.data, tags, progress.data, runAttemptCount, generation));
        }

        public WorkSpecParcel[] newArray(int size) {
            return new WorkSpecParcel[size];
        }
    };

    public final WorkInfo source;

    public WorkSpecParcel(WorkInfo source) {
        this.source = source;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source.getId().toString());
        dest.writeInt(source.getState().ordinal());
        new WorkSpec(source.getOutputData()).writeToParcel(dest, flags);
        dest.writeStringList(new ArrayList<>(source.getTags()));
        new WorkSpec(source.getProgress()).writeToParcel(dest, flags);
        dest.writeInt(source.getRunAttemptCount());
        dest.writeInt(source.getGeneration());
    }
}
