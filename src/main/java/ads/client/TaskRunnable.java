/*
 * Runs one of several unrelated jobs chosen by kind, with target as the object acted on and
 * argument as its input. The jobs are adding a wrapped view to a host container, handing a value
 * to another object's method, passing an event to a dispatcher under code 1015, running a delayed
 * task off the main thread, or loading a setting into an AtomicReference and waking a waiter. The
 * two constructors take target and argument in opposite orders, so callers must match the order to
 * the constructor they use.
 */
package ads.client;

import android.view.View;

import com.google.android.gms.internal.ads.cb1;
import com.google.android.gms.internal.ads.dd1;
import com.google.android.gms.internal.ads.ef0;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.h92;
import com.google.android.gms.internal.ads.i82;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.kg0;
import com.google.android.gms.internal.ads.nb2;
import com.google.android.gms.internal.ads.rk2;
import com.google.android.gms.internal.ads.za2;

import java.util.concurrent.atomic.AtomicReference;

import util.ThreadUtil;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.measurement.ComponentHost;
import app.measurement.MeasurementFrontend;
import app.measurement.DelayedTask;
import app.measurement.MeasurementConstants;

public final class TaskRunnable implements Runnable {
  public final int kind;

  public final Object target;

  public final Object argument;

  public TaskRunnable(int i10, Object obj, Object obj2) {
    this.kind = i10;
    this.target = obj;
    this.argument = obj2;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0: {
        ViewHost viewHost = (ViewHost) this.target;
        IObjectWrapper wrappedView = (IObjectWrapper) this.argument;
        View view = (View) ObjectWrapper.unwrap(wrappedView);
        viewHost.container.addView(view);
        break;
      }
      case 1:
        ((ef0) this.target).OooOo0o((kg0) this.argument);
        break;
      case 2: {
        cb1 handler = (cb1) this.target;
        String str = (String) this.argument;
        handler.OooO0O0.OooOOO(str);
        break;
      }
      case 3: {
        rk2 source = (rk2) this.target;
        i82 event = (i82) this.argument;
        int ignoredFirst = dd1.OooO00o;
        h92 holder = (h92) source.OooO0O0;
        int ignoredSecond = k92.OoooOOO;
        k92 owner = holder.OooOOo;
        nb2 dispatcher = owner.OooOOOo;
        // The event info is fetched from the dispatcher first, then passed both as the first
        // argument and inside the fb wrapper together with the event.
        za2 eventInfo = dispatcher.Oooo0();
        dispatcher.Oooo000(eventInfo, 1015, new fb(eventInfo, event));
        break;
      }
      case 4:
        ((ComponentHost) this.target).getExecutor().checkInitialized();
        // On the main thread the same runnable is reposted to the executor, so the task body runs
        // only when this is reached off the main thread.
        if (ThreadUtil.isMainThread()) {
          ((ComponentHost) this.target).getExecutor().post(this);
        } else {
          // The flag is read before scheduledTime is cleared. If this runnable runs twice for one
          // scheduling, only the first run sees a nonzero time and runs the task, because a time
          // of 0 means nothing is pending.
          boolean scheduled = ((DelayedTask) this.argument).scheduledTime != 0L;
          ((DelayedTask) this.argument).scheduledTime = 0L;
          if (scheduled) {
            ((DelayedTask) this.argument).run();
          }
        }
        break;
      default:
        // Holding the reference's monitor makes the notify legal. notify sits in finally so a
        // thread waiting on the same reference wakes even if the settings lookup throws, in which
        // case the reference keeps its earlier value.
        synchronized (((AtomicReference) this.target)) {
          try {
            AtomicReference atomicReference = (AtomicReference) this.target;
            MeasurementFrontend frontend = (MeasurementFrontend) this.argument;
            atomicReference.set(frontend.core.analyticsHelper.settingsSource.getSetting(
                frontend.core.getSettings().getAppId(), MeasurementConstants.SETTING_KEY));
          } finally {
            ((AtomicReference) this.target).notify();
          }
        }
        break;
    }
  }

  /**
   * Fills the same fields as the other constructor, but the first parameter becomes argument and
   * the second becomes target.
   */
  public TaskRunnable(Object obj, Object obj2, int i10) {
    this.kind = i10;
    this.argument = obj;
    this.target = obj2;
  }
}
