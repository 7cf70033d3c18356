package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import util.ParcelWriter;

public final class IntegerParcel extends ParcelableBase {
  public static final Parcelable.Creator<IntegerParcel> CREATOR = new IntegerParcelCreator();

  public final int value;

  public IntegerParcel(int i10) {
    this.value = i10;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i10) {
    // finishHeader needs the position beginHeader returned, so every field write must sit between
    // the two. The reader expects field id 2.
    int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeInt(parcel, 2, this.value);
    ParcelWriter.finishHeader(parcel, headerPosition);
  }
}
