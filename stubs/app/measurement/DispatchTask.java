// Stand-in for app/measurement/DispatchTask.java while that file stays in excluded.sources (its
// kinds 0 and 1 need measurement classes that do not compile yet): only the kind app.tasks uses,
// CompleteListenerWrapper's completion dispatch. Delete it when that file enters the build.
package app.measurement;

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
		CompleteListenerWrapper wrapper = (CompleteListenerWrapper) target;
		synchronized (wrapper.lock) {
			OnCompleteListener listener = wrapper.listener;
			if (listener != null) {
				listener.onComplete((Task) argument);
			}
		}
	}
}
