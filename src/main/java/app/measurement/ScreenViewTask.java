/*
 * When run, applies a screen's config record, resets the session, records the screen view and,
 * only if previous-screen logging is enabled, logs the previous screen.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.n3;

public final class ScreenViewTask implements Runnable {
	public final MeasurementFrontend owner;
	public final AppConfigRecord event;
	public final int sourceType;
	public final AppConfigRecord previousEvent;
	public final long timestamp;
	public final long elapsedTime;
	public final boolean isInternal;
	
	public ScreenViewTask(MeasurementFrontend measurement, AppConfigRecord targetEvent, long time, int source, long elapsed, boolean internal, AppConfigRecord previous) {
		owner = measurement;
		event = targetEvent;
		timestamp = time;
		sourceType = source;
		elapsedTime = elapsed;
		isInternal = internal;
		previousEvent = previous;
	}
	
	@Override
	public final void run() {
		MeasurementFrontend measurement = owner;
		AppConfigRecord targetEvent = event;
		measurement.applyConfig(targetEvent);
		long time = timestamp;
		// The session reset uses false and the captured timestamp, and it runs after the config is
		// applied but before the screen view is recorded.
		measurement.resetSession(false, time);
		int source = sourceType;
		long elapsed = elapsedTime;
		boolean flag = true;
		// The fourth argument is always true here; only isInternal changes with the caller.
		MeasurementFrontend.recordScreenView(measurement, targetEvent, source, elapsed, flag, isInternal);
		n3.OooO0OO();
		AppConfig options = measurement.core.analyticsHelper;
		// isEnabled is asked with a null app id. previousEvent is used only when this setting is
		// on.
		if(options.isEnabled(((String)null), MeasurementConstants.PREVIOUS_SCREEN_LOGGING)) {
			MeasurementFrontend.logPreviousScreen(measurement, targetEvent, previousEvent);
		}
	}
}
