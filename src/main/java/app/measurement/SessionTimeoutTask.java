/*
 * When run on the executor, writes a session timeout into the preferences timer and logs the same
 * value at debug level.
 */
package app.measurement;

public final class SessionTimeoutTask implements Runnable {
	public final MeasurementFrontend owner;
    public final long timeoutMillis;
	
	public SessionTimeoutTask(MeasurementFrontend measurement, long timeoutMillis) {
		owner = measurement;
		this.timeoutMillis = timeoutMillis;
	}
	
	@Override
	public final void run() {
		MeasurementFrontend measurement = owner;
		SharedPrefs prefs = measurement.core.preferencesComponent;
		// The preferences only need to be created, while the logger below must be component-ready.
		// Each check runs before its component is used.
		MeasurementCore.requireCreated(prefs);
		// The timeout is set as the timer's value and logged as the duration.
		prefs.timer.set(timeoutMillis);
		MeasurementLogger logger = measurement.core.diagnostics;
		MeasurementCore.requireComponentReady(logger);
		long duration = timeoutMillis;
		logger.debug.log(duration, "Session timeout duration set");
	}
}
