/*
 * Handles an activity resume on the owner's components in a fixed order. It logs the resume time
 * and restarts engagement timing when analytics is disabled or the stored collection flag is set.
 * It then removes any pending DeferredSyncTask from the handler and clears that flag, and
 * refreshes the connection's timestamp if collection is active. The flag must be read before it is
 * cleared below, or the restart could never trigger.
 */
package app.measurement;

import com.google.android.gms.internal.ads.vb0;

public final class ActivityResumedTask implements Runnable {
   public final MainThreadHandlerOwner owner;

   public final long timestampMs;

   public ActivityResumedTask(MainThreadHandlerOwner handler, long timestamp) {
      this.owner = handler;
      this.timestampMs = timestamp;
   }

   @Override
   public final void run() {
    MainThreadHandlerOwner svc = this.owner;
    svc.ensureState();
    svc.ensureHandler();
    MeasurementCore core = svc.core;
    MeasurementLogger logger = core.diagnostics;
    MeasurementCore.requireComponentReady(logger);
    long timestamp = this.timestampMs;
    Long ts = Long.valueOf(timestamp);
    logger.infoLogger.log(ts, "Activity resumed, time");
    boolean restartEngagement = core.analyticsHelper.isDisabled();
    if (!restartEngagement) {
      SharedPrefs prefs = core.preferencesComponent;
      MeasurementCore.requireCreated(prefs);
      restartEngagement = prefs.collectionFlag.getValue();
    }

    if (restartEngagement) {
      EngagementTracker tracker = svc.engagementTracker;
      tracker.owner.ensureState();
      tracker.timer.cancel();
      // Both tracker times move to the resume time, so the next engagement is measured from here.
      // timestampMs must therefore use the elapsed-realtime clock the tracker compares against.
      tracker.sessionStartMs = timestamp;
      tracker.lastEngagementMs = timestamp;
    }

    vb0 scheduler = svc.taskScheduler;
    MainThreadHandlerOwner schedulerOwner = (MainThreadHandlerOwner) scheduler.OooOOoo;
    schedulerOwner.ensureState();
    DeferredSyncTask future = (DeferredSyncTask) scheduler.OooOOo;
    if (future != null) {
      schedulerOwner.handler.removeCallbacks(future);
    }

    MeasurementCore schedulerCore = schedulerOwner.core;
    SharedPrefs schedulerPrefs = schedulerCore.preferencesComponent;
    MeasurementCore.requireCreated(schedulerPrefs);
    schedulerPrefs.collectionFlag.setValue(false);

    ClientConnection connection = svc.connection;
    connection.component.ensureState();
    BaseComponent component = connection.component;
    MeasurementCore connectionCore = component.core;
    boolean active = connectionCore.isCollectionActive();
    if (active) {
      connectionCore.clock.getClass();
      long currentTime = System.currentTimeMillis();
      // This uses wall-clock time, unlike the elapsed-realtime resume timestamp.
      connection.updateTimestamp(false, currentTime);
    }
   }
}
