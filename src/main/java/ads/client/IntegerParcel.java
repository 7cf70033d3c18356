package ads.client;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;



public final class IntegerParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<IntegerParcel> CREATOR = new IntegerParcelCreator();

  public final int value;

  public IntegerParcel(int i10) {
    this.value = i10;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i10) {
    // finishObjectHeader needs the position beginObjectHeader returned, so every field write must sit between
    // the two. The reader expects field id 2.
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 2, this.value);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
