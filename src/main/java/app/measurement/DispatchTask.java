/*
 * Runs one of three kinds of deferred work, picked by type, using the target and argument captured
 * at construction. Kind 0 applies developer consent with the stored Boolean. Kind 1 sends consent
 * metadata through the service's client and then calls finish. Any other kind delivers a Task to a
 * wrapped completion listener.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import app.tasks.CompleteListenerWrapper;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

public final class DispatchTask implements Runnable {
	public final Object target;
	public final int type;
	public final Object argument;
	
	public DispatchTask(int kind, Object target, Object argument) {
		type = kind;
		this.target = target;
		this.argument = argument;
	}
	
	@Override
	public final void run() {
		CompleteListenerWrapper wrapper;
		// type decides how target and argument are cast. 0 expects a MeasurementFrontend and a Boolean, 1
		// a ConsentService and AppInstanceRequest, and any other value a CompleteListenerWrapper and a
		// Task. A mismatch throws ClassCastException.
		switch(type) {
			case 0:
				((MeasurementFrontend)target).applyDeveloperConsent((Boolean)argument, true);
				return;
			case 1:
				ConsentService service = (ConsentService)target;
				ConsentClient client = service.client;
				// With no client, nothing is sent and finish is not called; only a warning is
				// logged.
				if(client == null) {
					MeasurementLogger logger = service.core.diagnostics;
					MeasurementCore.requireComponentReady(logger);
					logger.warn.log("Failed to send consent settings to service");
				} else {
					try {
						AppInstanceRequest metadata = (AppInstanceRequest)argument;
						Preconditions.checkNotNull(metadata);
						client.sendConsent(metadata);
						// finish runs only after sendConsent returns normally. A RemoteException
						// skips it and is logged with its cause.
						service.finish();
					} catch(RemoteException e) {
						MeasurementLogger logger = service.core.diagnostics;
						MeasurementCore.requireComponentReady(logger);
						String message = "Failed to send consent settings to the service";
						logger.warn.log(e, message);
					}
				}
				return;
			default:
				wrapper = (CompleteListenerWrapper)target;
				// The listener is read and invoked while holding wrapper.lock, so onComplete runs
				// inside the lock, and a null listener is skipped.
				synchronized(wrapper.lock) {
					OnCompleteListener listener = wrapper.listener;
					if(listener != null) {
						listener.onComplete((Task)argument);
					}
					return;
				}
		}
	}
}
