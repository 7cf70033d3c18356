/*
 * Client side of the video lifecycle callback interface: each method takes the parcel from
 * Oooo000() and sends it with Ooooooo under a fixed transaction code (start 1, play 2, pause 3,
 * end 4, mute 5), which VideoLifecycleCallbacksStub decodes with the same numbers.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.p4;
import com.google.android.gms.internal.ads.r4;

public final class VideoLifecycleCallbacksProxy extends p4 implements VideoLifecycleCallbacks {
  public VideoLifecycleCallbacksProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
  }

  @Override
  public final void onVideoEnd() {
    Ooooooo(Oooo000(), 4);
  }

  @Override
  public final void onVideoMute(boolean z2) {
    Parcel data = Oooo000();
    ClassLoader classLoader = r4.OooO00o;
    // The flag goes as an int, 1 for true and 0 for false, and the stub treats any nonzero value
    // as true.
    data.writeInt(z2 ? 1 : 0);
    Ooooooo(data, 5);
  }

  @Override
  public final void onVideoPause() {
    Ooooooo(Oooo000(), 3);
  }

  @Override
  public final void onVideoPlay() {
    Ooooooo(Oooo000(), 2);
  }

  @Override
  public final void onVideoStart() {
    Ooooooo(Oooo000(), 1);
  }
}
