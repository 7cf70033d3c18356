package app.tasks;

import java.util.concurrent.Executor;

/**
 * Forwards only failure, with the task's exception, to the listener on its executor; cancellation
 * is not a failure.
 */
public final class FailureListenerWrapper implements CompletionCallback {
   public final Executor executor;
   public final OnFailureListener listener;

   @Override
   public final void onComplete(Task task) {
      if (!task.isSuccessful() && !task.isCanceled()) {
         this.executor.execute(() -> this.listener.onFailure(task.getException()));
      }
   }

   public FailureListenerWrapper(Executor executor, OnFailureListener listener) {
      this.executor = executor;
      this.listener = listener;
   }
}
