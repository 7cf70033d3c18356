/*
 * Receiving side of the video lifecycle callback interface: o0000 maps transaction codes 1 to 5 to
 * start, play, pause, end and mute on this object, which must be an AdListenerBridge for the casts
 * to succeed.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.ads.r4;

public abstract class VideoLifecycleCallbacksStub extends q4 implements VideoLifecycleCallbacks {
  @Override
  public final boolean o0000(int i10, Parcel parcel, Parcel parcel2) {
    if (i10 == 1) {
      ((AdListenerBridge) this).onVideoStart();
    } else if (i10 == 2) {
      ((AdListenerBridge) this).onVideoPlay();
    } else if (i10 == 3) {
      ((AdListenerBridge) this).onVideoPause();
    } else if (i10 == 4) {
      ((AdListenerBridge) this).onVideoEnd();
    } else {
      // Unknown codes return false without writing a reply, while handled codes go on to write the
      // no-exception marker.
      if (i10 != 5) {
        return false;
      }
      // Mute is the only code with a payload: one int, where any nonzero value means muted.
      boolean z2 = parcel.readInt() != 0;
      ClassLoader classLoader = r4.OooO00o;
      r4.OooO0O0(parcel);
      ((AdListenerBridge) this).onVideoMute(z2);
    }
    parcel2.writeNoException();
    return true;
  }

  public VideoLifecycleCallbacksStub() {
    super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
  }
}
