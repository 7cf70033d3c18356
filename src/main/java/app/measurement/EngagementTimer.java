/*
 * Fires from the delayed-task schedule to record engagement at the current elapsed time, neither
 * forced nor as a session end. It then stores a fresh clock reading as the last engagement time.
 */
package app.measurement;

import android.os.SystemClock;

public final class EngagementTimer extends DelayedTask {
   public final EngagementTracker tracker;

   public EngagementTimer(EngagementTracker tracker, MeasurementCore svc) {
      super(svc);
      this.tracker = tracker;
   }

    @Override
    public final void run() {
        EngagementTracker tracker = this.tracker;
        tracker.owner.ensureState();
        BaseComponent owner = tracker.owner;
        MeasurementCore core = owner.core;
        core.clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        // When this sends an event, it reschedules this timer an hour later.
        tracker.recordEngagement(nowMs, false, false);
        MeasurementCore core2 = owner.core;
        EngagementStore sink = core2.getEngagementStore();
        core2.clock.getClass();
        long currentTime = SystemClock.elapsedRealtime();
        sink.setLastEngagementTime(currentTime);
    }
}
