/*
 * Runs one of several jobs, picked by kind, on whatever thread calls run: loading an ad request
 * into a view's container, passing a listener and runnable to execute, reporting an exception with
 * code 1030, setting or clearing a conditional user property, clearing a conditional property
 * described by a Bundle, or resuming a coroutine. Both constructors fill the same three final
 * fields. Only the casts inside each case say what arg0 and arg1 must hold, so a wrong pairing
 * fails at run time, not at construction.
 */
package app.ads.shared;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.dd1;
import com.google.android.gms.internal.ads.h92;
import com.google.android.gms.internal.ads.nb2;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.rk2;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.za2;

import com.google.android.gms.common.internal.Preconditions;

import app.measurement.MeasurementFrontend;
import app.measurement.AppInstanceRequest;
import app.measurement.CacheEntryData;
import app.measurement.ConditionalProperty;
import app.measurement.EventProcessor;
import app.measurement.RawEvent;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementUtils;

import kotlin.Unit;

/**
 * Runs one of several two-argument jobs, chosen by {@link #kind}.
 */
public final class ActionTask implements Runnable {
  public final int kind;
  public final Object arg0;
  public final Object arg1;

  /**
   * The order is reversed here: the tag is stored in arg1 and the request in arg0.
   */
  public ActionTask(Object tag, Parcelable request, int kind) {
    this.kind = kind;
    this.arg1 = tag;
    this.arg0 = request;
  }

  public ActionTask(int kind, Object arg0, Object arg1) {
    this.kind = kind;
    this.arg0 = arg0;
    this.arg1 = arg1;
  }

  @Override
  public void run() {
    // Any kind other than 0 to 4 falls to the default branch, not just one extra value.
    switch (kind) {
      case 0: {
        BaseAdView view = (BaseAdView) arg0;
        com.google.android.gms.ads.AdRequest request = (com.google.android.gms.ads.AdRequest) arg1;
        try {
          view.container.loadAd(request.builder);
        } catch (IllegalStateException exc) {
          qo.OooO0O0(view.getContext()).OooO00o("BaseAdView.loadAd", exc);
        }
        return;
      }
      case 1: {
        a20 listener = (a20) arg0;
        Runnable notify = (Runnable) arg1;
        // The pair is not run here; it is wrapped in a new ux with kind 1 and passed to execute.
        qu.OooO0o0.execute(new ux(1, listener, notify));
        return;
      }
      case 2: {
        rk2 analyticsDriven = (rk2) arg0;
        Exception exc = (Exception) arg1;
        int ignored = dd1.OooO00o;
        nb2 appMeasurementSdk =
            ((h92) analyticsDriven.OooO0O0).OooOOo.OooOOOo;
        za2 conditional = appMeasurementSdk.Oooo0();
        appMeasurementSdk.Oooo000(conditional, 1030,
            new ak(conditional, exc));
        return;
      }
      case 3: {
        MeasurementContext measurementContext = (MeasurementContext) arg1;
        // Storage is set up before the branch, so it is ready whether the property is set or
        // cleared.
        measurementContext.processor.initializeStorage();
        ConditionalProperty property = (ConditionalProperty) arg0;
        Object value = property.userProperty.getValue();
        // A null user property value means clear; any other value, including a false or empty one,
        // means set.
        if (value == null) {
          EventProcessor eventProcessor = measurementContext.processor;
          String key = property.appId;
          // A null appId throws here, before any record is built.
          Preconditions.checkNotNull(key);
          AppInstanceRequest request = eventProcessor.buildPropertyRecord(key);
          // When no record can be built for the app id, the property is left unchanged.
          if (request == null) return;
          eventProcessor.clearConditionalUserProperty(property, request);
        } else {
          EventProcessor eventProcessor2 = measurementContext.processor;
          String key2 = property.appId;
          Preconditions.checkNotNull(key2);
          AppInstanceRequest request = eventProcessor2.buildPropertyRecord(key2);
          if (request == null) return;
          eventProcessor2.setConditionalUserProperty(property, request);
        }
        return;
      }
      case 4: {
        MeasurementFrontend renderer = (MeasurementFrontend) arg1;
        Bundle bundle = (Bundle) arg0;
        renderer.checkInitialized();
        renderer.ensureState();
        Preconditions.checkNotNull(bundle);
        String name = bundle.getString("name");
        // The name must be non-empty; otherwise this throws before the collection check.
        Preconditions.checkNotEmpty(name);
        MeasurementCore measurementCore = renderer.core;
        // While collection is inactive, only a warning is logged and nothing is cleared.
        if (!measurementCore.isCollectionActive()) {
          MeasurementLogger log = measurementCore.diagnostics;
          MeasurementCore.requireComponentReady(log);
          log.warning.log("Conditional property not cleared since app measurement is disabled");
          return;
        }
        // The entry carries only the property name; its other arguments are fixed at 0L, null and
        // an empty string.
        CacheEntryData entry = new CacheEntryData(0L, null, name, "");
        RawEvent loggedEvent;
        try {
          MeasurementUtils triggerers = measurementCore.permissionUtils;
          MeasurementCore.requireCreated(triggerers);
          bundle.getString("app_id");
          // If the expired event cannot be built, the IllegalArgumentException ends the job before
          // the property is cleared.
          loggedEvent = triggerers.buildEvent(
              bundle.getString("expired_event_name"),
              bundle.getBundle("expired_event_params"), "",
              bundle.getLong("creation_timestamp"), true);
        } catch (IllegalArgumentException iae) {
          // The expired event could not be built; nothing is cleared.
          return;
        }
        // A key missing from the bundle reads as 0 for the longs, false for active and null for
        // the strings, so an empty bundle with only a name yields timestamps and timeouts of 0.
        ConditionalProperty property = new ConditionalProperty(
            bundle.getString("app_id"), "", entry,
            bundle.getLong("creation_timestamp"),
            bundle.getBoolean("active"),
            bundle.getString("trigger_event_name"), null,
            bundle.getLong("trigger_timeout"), null,
            bundle.getLong("time_to_live"), loggedEvent);
        measurementCore.getScheduler().clearConditionalProperty(property);
        return;
      }
      default: {
        // Any kind not matched above lands here, so arg1 must be a CancellableContinuation and arg0
        // a CoroutineDispatcher.
        kotlinx.coroutines.CancellableContinuation coroutine =
            (kotlinx.coroutines.CancellableContinuation) arg1;
        // The continuation is resumed with Unit.INSTANCE, so the waiting coroutine gets completion
        // and no other value.
        coroutine.resumeUndispatched(
            (kotlinx.coroutines.CoroutineDispatcher) arg0, Unit.INSTANCE);
      }
    }
  }
}
