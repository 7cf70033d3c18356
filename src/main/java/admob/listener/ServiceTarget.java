package admob.listener;

import java.util.concurrent.ExecutorService;

import app.ads.shared.AdValue;
import app.ads.shared.OnPaidEventListener;

import app.tasks.Continuation;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import executors.SharedExecutors;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A single wrapper serves three interfaces. The target must be a TaskCompletionSource for then and
 * a UniversalCallback for onPaidEvent, or the cast throws. create returns it as it is.
 */
public final class ServiceTarget implements OnPaidEventListener, Continuation, ComponentFactory {

  public final Object target;

  @Override
  public Object then(Task task) {
    TaskCompletionSource completionSource = (TaskCompletionSource) target;
    ExecutorService service = SharedExecutors.executor;
    // Copies the task's outcome into the completion source.
    if (task.isSuccessful()) {
      completionSource.setResult(task.getResult());
    } else if (task.getException() != null) {
      completionSource.trySetException(task.getException());
    }
    return null;
  }

  @Override
  public Object create(ComponentContainer empty) {
    return target;
  }

  @Override
  public void onPaidEvent(AdValue value) {
    ((UniversalCallback) target).onPaid(value);
  }

  public ServiceTarget(Object target) {
    this.target = target;
  }
}
