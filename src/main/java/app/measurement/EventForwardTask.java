/*
 * Forwards one captured event to MeasurementFrontend.logEvent when run, passing the stored fields
 * in that method's order: timestamp, payload, event name, then origin.
 */
package app.measurement;

public final class EventForwardTask implements Runnable {
	public final MeasurementFrontend owner;
    public final String eventName;
	public final String eventOrigin;
	public final Object payload;
	public final long timestamp;
	
	public EventForwardTask(MeasurementFrontend measurement, String event, String origin, Object data, long time) {
		owner = measurement;
		eventName = event;
		eventOrigin = origin;
		payload = data;
		timestamp = time;
	}
	
	@Override
	public final void run() {
		MeasurementFrontend measurement = owner;
		measurement.logEvent(timestamp, payload, eventName, eventOrigin);
	}
}
