/*
 * Measures user engagement in elapsed-realtime milliseconds between a session start and the
 * caller's timestamp. It logs an _e event with the duration as _et when at least one second has
 * passed or the call is forced. Each successful recording restarts the session at the timestamp
 * and reschedules the shared EngagementTimer an hour later, which calls back into
 * recordEngagement.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.a2;
import com.google.android.gms.internal.measurement.z1;

public final class EngagementTracker {
    public final MainThreadHandlerOwner owner;
    public long sessionStartMs;
    public long lastEngagementMs;
    public final EngagementTimer timer;

    public EngagementTracker(MainThreadHandlerOwner svc) {
        this.owner = svc;
        this.timer = new EngagementTimer(this, svc.core);
        MeasurementCore core = svc.core;
        core.clock.getClass();
        long currentMs = SystemClock.elapsedRealtime();
        this.lastEngagementMs = currentMs;
        this.sessionStartMs = currentMs;
    }

    public final boolean recordEngagement(long timestamp, boolean force, boolean isSessionEnd) {
        this.owner.ensureState();
        this.owner.checkInitialized();
        ((a2) z1.OooOOoo.OooOOo.OooO00o()).OooO00o();
        MainThreadHandlerOwner svc = this.owner;
        MeasurementCore core = svc.core;
        ConfigFlag engagementResetFlag = ConfigFlagRegistry.ENGAGEMENT_RESET_FLAG;
        boolean override = core.analyticsHelper.isEnabledFor(null, engagementResetFlag);
        // Wall-clock session time is stored unless the reset flag is on while collection is
        // inactive.
        if (!override || core.isCollectionActive()) {
            SharedPrefs collectionPrefs = core.preferencesComponent;
            MeasurementCore.requireCreated(collectionPrefs);
            core.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            collectionPrefs.sessionTimestamp.set(currentTimeMillis);
        }

        // With sessionStartMs 10,000 and timestamp 10,600, elapsed is 600, so an unforced call
        // logs and returns false without changing state.
        long elapsed = timestamp - this.sessionStartMs;
        if (force || elapsed >= 1000L) {
            if (!isSessionEnd) {
                // Outside a session end, the reported duration is measured from the last
                // engagement instead: last 9,000 and timestamp 12,000 report 3,000.
                elapsed = timestamp - this.lastEngagementMs;
                this.lastEngagementMs = timestamp;
            }

            MeasurementLogger logger = core.diagnostics;
            MeasurementCore.requireComponentReady(logger);
            logger.infoLogger.log(Long.valueOf(elapsed), "Recording user engagement, ms");
            Bundle bundle = new Bundle();
            bundle.putLong("_et", elapsed);
            boolean enabled = !core.analyticsHelper.isDisabled();
            Analytics analytics = core.sessionManager;
            MeasurementCore.requireInitialized(analytics);
            Bundle params = analytics.getBaseParams(enabled);
            MeasurementUtils.addAllParams(params, bundle, true);
            // At a session end the event is not logged here, but the start time and timer still
            // reset.
            if (!isSessionEnd) {
                MeasurementFrontend recorder = core.lifecycleTracker;
                MeasurementCore.requireInitialized(recorder);
                recorder.logEvent("auto", "_e", bundle);
            }

            this.sessionStartMs = timestamp;
            EngagementTimer engagementTimer = this.timer;
            // Cancelling first keeps only one pending run of the timer.
            engagementTimer.cancel();
            engagementTimer.schedule(3600000L);
            return true;
        } else {
            MeasurementLogger logger = core.diagnostics;
            MeasurementCore.requireComponentReady(logger);
            logger.infoLogger.log(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
    }
}
