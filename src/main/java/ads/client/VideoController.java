/*
 * Binder interface for controlling and querying video playback: play, pause, stop and mute
 * commands, time, duration, volume, state and mute queries, click-to-expand and custom-controls
 * flags, and getting or setting the lifecycle callbacks.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
  float getCurrentTime();

  float getDuration();

  int getPlaybackState();

  float getVolume();

  void pause();

  void play();

  boolean isClickToExpandEnabled();

  boolean isCustomControlsEnabled();

  boolean isMuted();

  void setMuted(boolean z2);

  void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) throws RemoteException;

  void stop();

  VideoLifecycleCallbacks getVideoLifecycleCallbacks();
}
