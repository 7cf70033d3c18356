/*
 * Applies a captured consent bundle when run, but only when the settings report an empty app id.
 * Otherwise it logs at info level that developer consent alone is used and leaves params
 * unapplied.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

public final class ConsentCheckTask implements Runnable {
	public final Bundle params;
	public final long timestamp;
	public final MeasurementFrontend owner;
	
	public ConsentCheckTask(MeasurementFrontend measurement, Bundle incomingBundle, long time) {
		owner = measurement;
		params = incomingBundle;
		timestamp = time;
	}
	
	@Override
	public final void run() {
		final MeasurementFrontend measurement = owner;
		if(TextUtils.isEmpty(measurement.core.getSettings().getAppId())) {
			measurement.applyConsentBundle(params, 0, timestamp);
		} else {
			MeasurementLogger logger = measurement.core.diagnostics;
			MeasurementCore.requireComponentReady(logger);
			logger.info.log("Using developer consent only; google app id found");
		}
	}
}
