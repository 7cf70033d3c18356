/*
 * Binder callback interface told when video starts, plays, pauses, ends or changes mute state.
 */
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
  void onVideoEnd();

  void onVideoMute(boolean z2);

  void onVideoPause();

  void onVideoPlay();

  void onVideoStart();
}
