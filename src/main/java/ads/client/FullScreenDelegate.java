/*
 * Wraps a replaceable delegate listener and forwards each ad event to it while holding a lock,
 * dropping the event if no delegate is set. On load and on load failure it first asks the
 * session's remote ad manager for its video controller. It then gives that controller, or null, to
 * the session's listener holder before forwarding.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.du;

import app.ads.shared.ListenerHolder;
import app.ads.shared.LoadAdError;
import app.ads.shared.BannerAdListener;

public final class FullScreenDelegate extends BannerAdListener {
    /**
     * Checked and called only while holding lock. While it is null, every event is dropped.
     */
    public BannerAdListener delegate;
    public final AdSession adSession;
    /**
     * Assigned once in the constructor, so every callback synchronizes on the same object.
     */
    public final Object lock;

    @Override
    public final void onAdLoaded() {
        final ListenerHolder listenerHolder = adSession.listenerHolder;
        RemoteAdManager adManager = adSession.adManager;
        VideoController videoController = null;
        // A missing ad manager and a RemoteException both leave the controller null, and
        // setRemoteDelegate still receives that null.
        if (adManager != null) {
            try {
                videoController = adManager.getVideoController();
            } catch (RemoteException e) {
                du.OooO0o("#007 Could not call remote method.", e);
            }
        }
        // Runs before the lock is taken, so the listener holder is updated even when no delegate
        // is set.
        listenerHolder.setRemoteDelegate(videoController);
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdClicked() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        final ListenerHolder listenerHolder = adSession.listenerHolder;
        RemoteAdManager adManager = adSession.adManager;
        VideoController videoController = null;
        if (adManager != null) {
            try {
                videoController = adManager.getVideoController();
            } catch (RemoteException e) {
                du.OooO0o("#007 Could not call remote method.", e);
            }
        }
        // The same controller refresh as in onAdLoaded, done before the failure is forwarded.
        listenerHolder.setRemoteDelegate(videoController);
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdFailedToLoad(error);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }
    }

    public FullScreenDelegate(
            final AdSession adSession) {
        super();
        lock = new Object();
        this.adSession = adSession;
    }
}
