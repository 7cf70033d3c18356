package app.work.data;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import androidx.work.WorkInfo;

/**
 * Parcels a list of WorkInfo items by wrapping each one in a ParcelableWorkInfo. Reading unwraps
 * them again, so items always holds sources, never the parcels.
 */
@SuppressLint("BanParcelableUsage")
public final class WorkInfoListParcel implements Parcelable {

  public static final Creator<WorkInfoListParcel> CREATOR = new Creator<WorkInfoListParcel>() {
    public final WorkInfoListParcel createFromParcel(Parcel source) {
      return new WorkInfoListParcel(source);
    }

    public final WorkInfoListParcel[] newArray(int size) {
      return new WorkInfoListParcel[size];
    }
  };

  public final ArrayList items;

  public WorkInfoListParcel(Parcel parcel) {
    // Every element must be a ParcelableWorkInfo or the cast throws. An empty array yields an empty
    // list.
    Parcelable[] parcelableArray = parcel.readParcelableArray(WorkInfoListParcel.class.getClassLoader());
    items = new ArrayList(parcelableArray.length);
    for (Parcelable parcelable : parcelableArray) {
      items.add(((ParcelableWorkInfo) parcelable).source);
    }
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int flags) {
    ArrayList workInfos = items;
    // Sized to the list, so an empty list writes an empty array.
    ParcelableWorkInfo[] parcels = new ParcelableWorkInfo[workInfos.size()];
    for (int i = 0; i < workInfos.size(); i++) {
      parcels[i] = new ParcelableWorkInfo((WorkInfo) workInfos.get(i));
    }
    dest.writeParcelableArray(parcels, flags);
  }
}
