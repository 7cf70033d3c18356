package app.ads.shared;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.du;

import javax.annotation.concurrent.GuardedBy;

import ads.client.AdListenerBridge;
import ads.client.VideoController;

/**
 * Holds a listener and the remote {@link VideoController}, registering the
 * listener with the controller once both are present.
 */
public final class ListenerHolder {

  public static abstract class Listener {
    public void onStarted() {}

    public void onStopped() {}

    public void onReset() {}
  }

  @GuardedBy("lock")
  public VideoController remoteDelegate;
  @GuardedBy("lock")
  public Listener listener;

  public final Object lock = new Object();

  /**
   * The listener is registered only when a delegate exists; otherwise setRemoteDelegate registers
   * it later. On RemoteException the listener stays stored but unregistered.
   */
  public void setListener(Listener newListener) {
    synchronized (lock) {
      listener = newListener;
      if (remoteDelegate != null) {
        try {
          remoteDelegate.setVideoLifecycleCallbacks(new AdListenerBridge(newListener));
        } catch (RemoteException e) {
          du.OooO0oO(6);
        }
      }
    }
  }

  /**
   * Sets the remote delegate and registers any listener that is already set.
   */
  public void setRemoteDelegate(VideoController newDelegate) {
    synchronized (lock) {
      remoteDelegate = newDelegate;
      if (listener != null) {
        // Java monitors are reentrant, so calling setListener while holding the lock is allowed.
        // The stored listener gets a new AdListenerBridge for the new delegate.
        setListener(listener);
      }
    }
  }
}
