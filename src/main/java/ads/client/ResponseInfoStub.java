/*
 * Receiving side of the response-info binder interface: asInterface turns a binder into a
 * ResponseInfo, and o0000 answers incoming transactions by writing the matching value of the w80
 * subclass into the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.ads.r4;
import com.google.android.gms.internal.ads.w80;

public abstract class ResponseInfoStub extends q4 implements ResponseInfo {
  public ResponseInfoStub() {
    super("com.google.android.gms.ads.internal.client.IResponseInfo");
  }

  /**
   * Returns null for a null binder and the object itself when the binder is local and already a
   * ResponseInfo; otherwise it wraps the binder in a new ResponseInfoProxy.
   */
  public static ResponseInfo asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
    if (queryLocalInterface instanceof ResponseInfo) {
      return (ResponseInfo) queryLocalInterface;
    }
    return new ResponseInfoProxy(iBinder);
  }

  @Override
  public final boolean o0000(int i10, Parcel parcel, Parcel parcel2) {
    // Codes 1 to 6 each cast this to w80, so a subclass of any other type throws
    // ClassCastException here. Each writes the no-exception marker before its value so the caller
    // sees a successful reply, and any other code returns false with nothing written.
    switch (i10) {
      case 1: {
        w80 info = (w80) this;
        parcel2.writeNoException();
        parcel2.writeString(info.OooOOo);
        return true;
      }
      case 2: {
        w80 info = (w80) this;
        parcel2.writeNoException();
        parcel2.writeString(info.OooOOoo);
        return true;
      }
      case 3: {
        w80 info = (w80) this;
        parcel2.writeNoException();
        parcel2.writeTypedList(info.OooOo0O);
        return true;
      }
      case 4: {
        // Unlike the other codes, code 4 gets its value through getVideoInfo instead of reading a
        // field directly.
        VideoInfo videoInfo = ((w80) this).getVideoInfo();
        parcel2.writeNoException();
        r4.OooO0Oo(parcel2, videoInfo);
        return true;
      }
      case 5: {
        w80 info = (w80) this;
        parcel2.writeNoException();
        r4.OooO0Oo(parcel2, info.OooOoO);
        return true;
      }
      case 6: {
        w80 info = (w80) this;
        parcel2.writeNoException();
        parcel2.writeString(info.OooOo00);
        return true;
      }
      default:
        return false;
    }
  }
}
