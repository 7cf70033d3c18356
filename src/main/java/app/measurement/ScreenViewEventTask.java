/*
 * Records a screen view as a Runnable. It holds the previous and current screen records, a
 * timestamp and event parameters. When run, it builds a "screen_view" event from the parameters
 * and hands it, with both records, to the measurement object.
 */
package app.measurement;

import android.os.Bundle;

public final class ScreenViewEventTask implements Runnable {
   public final Analytics measurement;
   public final Bundle params;
   public final CacheRecord previousScreen;
   public final CacheRecord currentScreen;
   public final long timestampMillis;

   @Override
   public final void run() {
      CacheRecord previous = this.previousScreen;
      CacheRecord current = this.currentScreen;
      long timestamp = this.timestampMillis;
      Bundle eventParams = this.params;
      // The bundle is changed in place, so the caller's params lose these two keys before the
      // event is built from them.
      eventParams.remove("screen_name");
      eventParams.remove("screen_class");
      Analytics measurement = this.measurement;
      MeasurementUtils utils = measurement.core.permissionUtils;
      MeasurementCore.requireComponentReady(utils);
      measurement.recordScreenView(previous, current, timestamp, true, utils.buildEvent("screen_view", eventParams, null, false));
   }

   public ScreenViewEventTask(Analytics measurement, Bundle params, CacheRecord previousScreen, CacheRecord currentScreen, long timestampMillis) {
      this.measurement = measurement;
      this.params = params;
      this.previousScreen = previousScreen;
      this.currentScreen = currentScreen;
      this.timestampMillis = timestampMillis;
   }
}
