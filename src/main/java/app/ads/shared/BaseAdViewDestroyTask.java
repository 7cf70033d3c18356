/*
 * Destroys the remote controller behind an ad view's container, if one exists. A RemoteException
 * is logged with a fixed message, and an IllegalStateException is reported under the
 * "BaseAdView.destroy" label, so run throws neither.
 */
package app.ads.shared;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.qo;

import ads.client.AdContainer;
import ads.client.AdViewController;

/**
 * Destroys the remote ad behind an ad view's container.
 */
public final class BaseAdViewDestroyTask implements Runnable {
  public final BaseAdView adView;

  /**
   * AdView is stored in a BaseAdView field, so it must be a BaseAdView subtype.
   */
  public BaseAdViewDestroyTask(AdView view) {
    this.adView = view;
  }

  @Override
  public void run() {
    BaseAdView view = adView;
    try {
      AdContainer container = view.container;
      try {
        AdViewController controller = container.controller;
        // A null controller means nothing is destroyed and nothing is logged.
        if (controller != null) {
          controller.destroy();
        }
      } catch (RemoteException e) {
        du.OooO0o("#007 Could not call remote method.", e);
      }
    } catch (IllegalStateException e) {
      qo.OooO0O0(view.getContext()).OooO00o("BaseAdView.destroy", e);
    }
  }
}
