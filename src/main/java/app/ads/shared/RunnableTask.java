/*
 * Runs one of several small ad jobs, picked by kind: pausing an ad view's remote controller,
 * serving a request queue in an endless loop, calling a payload's callback, or completing a future
 * with true. The payload's required type is set by kind and checked only by casts when run is
 * called.
 */
package app.ads.shared;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.xa;

import java.util.LinkedHashMap;

import ads.client.AdContainer;
import ads.client.AdViewController;

import app.ads.AdsRuntime;

/**
 * Runs one of several small ad jobs, chosen by {@link #kind}.
 */
public final class RunnableTask implements Runnable {
  public final int kind;
  public final Object payload;

  public RunnableTask(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        BaseAdView view = (BaseAdView) payload;
        try {
          AdContainer container = view.container;
          try {
            AdViewController controller = container.controller;
            if (controller != null) {
              // A null controller is skipped; a RemoteException is logged, and an
              // IllegalStateException is reported under "BaseAdView.pause".
              controller.pause();
            }
          } catch (RemoteException e) {
            du.OooO0o("#007 Could not call remote method.", e);
          }
        } catch (IllegalStateException e) {
          qo.OooO0O0(view.getContext()).OooO00o("BaseAdView.pause", e);
        }
        return;
      }
      case 1: {
        xa worker = (xa) payload;
        // Handles queued requests until the thread is interrupted.
        while (true) {
          hb request;
          gb result;
          try {
            request = (hb) worker.OooO00o.take();
            result = request.OooO00o();
          } catch (InterruptedException e) {
            du.OooO0oO(5);
            return;
          }
          // A null or empty OooOOo drops the result, because TextUtils.isEmpty is true for both.
          if (!TextUtils.isEmpty((String) result.OooOOo)) {
            LinkedHashMap sharedParams = worker.OooO0O0;
            LinkedHashMap requestParams;
            // The request's OooO0O0 is read while holding the lock on its OooO0OO, then merged
            // with the worker's OooO0O0.
            synchronized (request.OooO0OO) {
              AdsRuntime.instance.tracker.check();
              requestParams = request.OooO0O0;
            }
            worker.OooO0O0(worker.OooO00o(sharedParams, requestParams), result);
          }
        }
      }
      case 2: {
        jv callback = ((nw) payload).OooOo0o;
        // A null callback means nothing is called.
        if (callback != null) {
          ((ov) callback).OooO0oO();
        }
        return;
      }
      default:
        completeFuture();
        return;
    }
  }

  private void completeFuture() {
    f80 future = (f80) payload;
    // Locking the future and checking isDone first means an already completed future is not set
    // again.
    synchronized (future) {
      if (!future.OooOo0O.isDone()) {
        future.OooOo0O.OooO0oo(Boolean.TRUE);
      }
    }
  }
}
