/*
 * Client side of the mute-reason binder interface: each getter sends the parcel from Oooo000()
 * under transaction code 1 for the title or 2 for the description, then reads one string from the
 * reply and recycles the reply before returning.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.p4;

public final class MuteThisAdReasonProxy extends p4 implements MuteReason {
  public MuteThisAdReasonProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
  }

  @Override
  public final String getDescription() {
    Parcel reply = OoooooO(Oooo000(), 2);
    String string = reply.readString();
    reply.recycle();
    return string;
  }

  @Override
  public final String getTitle() {
    Parcel reply = OoooooO(Oooo000(), 1);
    String string = reply.readString();
    reply.recycle();
    return string;
  }
}
