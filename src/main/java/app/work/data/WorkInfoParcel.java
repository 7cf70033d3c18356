/*
 * Carries a work id and its Data across a Parcel. The parcel constructor reads the id string first
 * and then the data, which is the order writeToParcel writes them in, so the two must change
 * together.
 */
package app.work.data;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Data;

import java.util.UUID;

@SuppressLint("BanParcelableUsage")
public final class WorkInfoParcel implements Parcelable {

  public static final Creator<WorkInfoParcel> CREATOR = new Creator<WorkInfoParcel>() {
    public final WorkInfoParcel createFromParcel(Parcel parcel) {
      return new WorkInfoParcel(parcel);
    }

    public final WorkInfoParcel[] newArray(int size) {
      return new WorkInfoParcel[size];
    }
  };

  public final String workId;

  public final ParcelableData parcelableData;

  public WorkInfoParcel(UUID uuid, Data data) {
    // The UUID is stored as its string form, so a reader gets a String and not a UUID.
    workId = uuid.toString();
    parcelableData = new ParcelableData(data);
  }

  public WorkInfoParcel(Parcel parcel) {
    workId = parcel.readString();
    parcelableData = new ParcelableData(parcel);
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(workId);
    parcelableData.writeToParcel(dest, flags);
  }
}
