package app.measurement;

public final class SessionTimeoutTask implements Runnable {
	public final AdRenderer owner;
    public final long timestamp;
	
	public SessionTimeoutTask(AdRenderer measurement, long time) {
		owner = measurement;
		timestamp = time;
	}
	
	@Override
	public final void run() {
		AdRenderer measurement = owner;
		SharedPrefs component = measurement.core.preferencesComponent;
		MeasurementCore.requireCreated(component);
		// Despite its name, timestamp is the value set as the timer's timeout in milliseconds and
		// logged as the duration.
		component.timer.set(timestamp);
		MeasurementLogger component2 = measurement.core.diagnostics;
		MeasurementCore.requireComponentReady(component2);
		long duration = timestamp;
		component2.debug.log(duration, "Session timeout duration set");
	}
}
