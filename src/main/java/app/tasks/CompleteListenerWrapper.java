/*
 * Adapts a completion listener to the task's completion callback, forwarding each completed task
 * to the listener's executor whenever a listener is present.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.measurement.DispatchTask;

public final class CompleteListenerWrapper implements CompletionCallback {
   public final Executor executor;
   public final Object lock = new Object();
   @Nullable
   @GuardedBy("lock")
   public final OnCompleteListener listener;

   @Override
   public final void onComplete(Task task) {
      synchronized (this.lock) {
         if (this.listener == null) {
            return;
         }
      }
      // The executor is called after the lock is released, so it does not run while holding it.
      this.executor.execute(new DispatchTask(2, this, task));
   }

   public CompleteListenerWrapper(Executor executor, OnCompleteListener listener) {
      this.executor = executor;
      this.listener = listener;
   }
}
