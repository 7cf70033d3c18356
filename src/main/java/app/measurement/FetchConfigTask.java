/*
 * When run, prepares the frontend's scheduler and submits a ConsentUpdateTask that carries the
 * same AtomicReference, so whoever holds that reference can read the task's result.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class FetchConfigTask implements Runnable {
	public final MeasurementFrontend owner;
	public final String appId;
	public final String appInstanceId;
	public final AtomicReference resultRef;
    public final boolean forceUpdate;
	
	public FetchConfigTask(MeasurementFrontend measurement, AtomicReference ref, String id, String instanceId, boolean force) {
		owner = measurement;
		resultRef = ref;
		appId = id;
		appInstanceId = instanceId;
		forceUpdate = force;
	}
	
	@Override
	public final void run() {
		ConsentService scheduler = owner.core.getScheduler();
		AtomicReference ref = resultRef;
		String id = appId;
		String instanceId = appInstanceId;
		boolean force = forceUpdate;
		// connect and reset run before the request is built. The request, built with false, goes
		// into the submitted task together with the force flag.
		scheduler.connect();
		scheduler.reset();
		AppInstanceRequest metadata = scheduler.buildRequest(false);
		scheduler.submit(new ConsentUpdateTask(scheduler, ref, id, instanceId, metadata, force));
	}
}
