/*
 * Completion callback that checks the finished task and, for a canceled one, hands the listener's
 * onCanceled call to the executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * Forwards only cancellation to the listener, on its executor.
 */
public final class CanceledListenerWrapper implements CompletionCallback {
   public final Executor executor;
   public final OnCanceledListener listener;

   @Override
   public final void onComplete(Task task) {
      if (task.isCanceled()) {
         // The method reference runs when the executor runs it, not inline here.
         this.executor.execute(this.listener::onCanceled);
      }
   }

   public CanceledListenerWrapper(Executor executor, OnCanceledListener listener) {
      this.executor = executor;
      this.listener = listener;
   }
}
