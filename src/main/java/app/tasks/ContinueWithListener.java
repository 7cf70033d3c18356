/*
 * Links a finished task to the chained task made by continueWith: on completion it posts work,
 * built from itself and the finished task, onto the given executor.
 */
package app.tasks;

import com.google.android.gms.internal.ads.qr;

import java.util.concurrent.Executor;

public final class ContinueWithListener implements CompletionCallback {
   public final Executor executor;
   public final Continuation continuation;
   public final TaskImpl task;

   @Override
   public final void onComplete(Task completedTask) {
      this.executor.execute(new qr(this, completedTask, 5));
   }

   public ContinueWithListener(Executor executor, Continuation continuation, TaskImpl task) {
      this.executor = executor;
      this.continuation = continuation;
      this.task = task;
   }
}
